/*
 * Finds the widest option name in the group, raises it to at least 60, and adds 20. For example, a
 * widest name of 45 gives 80 and one of 90 gives 110.
 */
package app.ui2;

/**
 * 菜单宽度计算
 */
public class MenuSizer extends TextPainter {

	/**
	 * 计算菜单宽度：最长文本的宽度（至少60）加20
	 */
	public final int measure(OptionGroup group) {

		// 计算出最长的文本
		int maxWidth = 0;
		for (int i = 0; i < group.size(); ++i) {
			String text = group.get(i).getName();
			int textWidth = measureText(text);
			if (textWidth > maxWidth) {
				maxWidth = textWidth;
			}
		}

		return (maxWidth < 60 ? 60 : maxWidth) + 20;
	}
}
