/*
 * Menu group that is itself an option: its name and value come from the wrapped item, and its
 * sub-options come from OptionGroup.
 */
package app.ui2;

/**
 * 带自身菜单项的菜单组，可包含子菜单项
 */
public final class NamedItem extends OptionGroup {
	/**
	 * 存储菜单项本身的数据
	 */
	private OptionItem item;

	public NamedItem(OptionItem item) {
		this.item = item;
	}

	public final String getName() {
		return item.getName();
	}

	public final int getValue() {
		return item.getValue();
	}
}
