/*
 * Holds a pair of integer coordinates that are set once in the constructor and then only read.
 */
package app.geometry;

public final class Point {
    private int x;
    private int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }
}
