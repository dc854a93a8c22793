package app.ui2;

import java.util.Vector;

/**
 * 菜单项的容器
 */
public class OptionGroup {
	/**
	 * 集容器
	 */
	private Vector entries;

	/**
	 * Keeps items in insertion order.
	 */
	public OptionGroup() {
		entries = new Vector();
	}

	/**
	 * 加入一个普通菜单项
	 * 
	 * @param item
	 *            要加入的菜单项
	 */
	public final void add(OptionItem item) {
		entries.addElement(item);
	}

	/**
	 * @return 全部的菜单项数量
	 */
	public final int size() {
		return entries.size();
	}

	/**
	 * 获取一个菜单项
	 * 
	 * @param index
	 *            菜单项的索引
	 * @return 得到的普通菜单项
	 */
	public final OptionItem get(int index) {
		// An index out of range makes Vector.elementAt throw.
		return (OptionItem) entries.elementAt(index);
	}
}
