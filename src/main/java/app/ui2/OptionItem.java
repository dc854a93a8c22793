package app.ui2;

/**
 * 菜单中的选项，包含显示的文字和对应的值
 */
public final class OptionItem {
	// 菜单项要显示的文字
	private String name;

	// 这个菜单项对应的值
	private int value;

	/**
	 * value is reported on confirm. ListSelectScreen treats -1 as no value.
	 */
	public OptionItem(String name, int value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * @return 显示到界面上的菜单项文字
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @return 菜单项对应的值
	 */
	public final int getValue() {
		return value;
	}

}
