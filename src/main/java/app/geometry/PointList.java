/*
 * Stores Point objects in a Vector in insertion order; get casts the element back to Point and
 * throws for an index outside 0 to size-1.
 */
package app.geometry;

import java.util.Vector;

public final class PointList {

    private Vector points = new Vector(); // 存储 Vector

    public final void add(Point point) {
        points.addElement(point); // 添加 点的坐标
    }

    public final Point get(int index) {
        return (Point) points.elementAt(index); // 返回下标处的点
    }

    public final int size() {
        return points.size();
    }
}
