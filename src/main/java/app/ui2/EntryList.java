package app.ui2;

import java.util.Vector;

/**
 * 菜单组的容器
 */
public final class EntryList {
	/**
	 * 组合菜单选项容器类
	 */
	private Vector items;

	/**
	 * Keeps groups in insertion order.
	 */
	public EntryList() {
		items = new Vector();
	}

	/**
	 * 加入一个菜单组
	 * 
	 * @param item
	 *            要加入的菜单组
	 */
	public final void add(NamedItem item) {
		items.addElement(item);
	}

	/**
	 * @return 全部的菜单组数量
	 */
	public final int size() {
		return items.size();
	}

	/**
	 * 获取一个菜单组
	 * 
	 * @param index
	 *            菜单组的索引
	 * @return 得到的菜单组
	 */
	public final NamedItem get(int index) {
		// An index out of range makes Vector.elementAt throw.
		return (NamedItem) items.elementAt(index);
	}
}
