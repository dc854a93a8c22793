/*
 * Draws a white field 25 pixels high, centred horizontally with its top at half the height, with a
 * grey inner border and the text inset by 5 pixels. Unless blinkState is 0, it also draws a cursor
 * line just after the text's measured width.
 */
package app.ui2;

import javax.microedition.lcdui.Graphics;

/**
 * 文本输入框绘制器
 * 绘制居中的单行输入框和光标
 */
public final class TextFieldRenderer extends CaptionPainter {

	/**
	 * 绘制输入框，blinkState不为0时绘制文本末尾的光标
	 */
	public final void drawField(Graphics g, StringBuffer text, int width,
			int height, int blinkState) {
		// 对话框逻辑：默认25像素高，静态居中
		int PADDING = 50;
		int EDIT_WIDTH = width - PADDING - 2;
		int EDIT_HEIGHT = 25;

		// With width 240 the field is 188 pixels wide and starts at x 26.
		int startX = width / 2 - EDIT_WIDTH / 2;
		int startY = height / 2;

		// 绘制输入框背景
		g.setColor(0xffffff);
		g.fillRect(startX, startY, EDIT_WIDTH, EDIT_HEIGHT);

		g.setColor(0x828282);
		g.drawRect(startX + 1, startY + 1, EDIT_WIDTH - 3, EDIT_HEIGHT - 2);

		g.setColor(0x000000);
		g.drawString(text.toString(), startX + 5, startY + 2, Graphics.TOP
				| Graphics.LEFT);

		// 绘制光标
		if (blinkState != 0) {
			g.setColor(0x000000);
			int cursorOffset = startX + measureText(text.toString());
			g.drawLine(cursorOffset + 4, startY + 3, cursorOffset + 4,
					startY + g.getFont().getHeight() + 3);
		}
	}

}
