package app.ui2;

import javax.microedition.lcdui.Graphics;

/**
 * 气泡绘制器
 * 在右下角绘制带指针的气泡，高度由文本的行数决定，文本自动换行
 */
public final class BubbleRenderer extends TextPainter {

	/********************* 绘制气泡并长文本 **********************/

	/**
	 * 绘制气泡和其中的文本，text为null时不绘制
	 * 
	 * @param canvas
	 * @param text
	 * @param width
	 * @param height
	 */
	public final void drawBubble(
			Graphics canvas,
			String text,
			int width,
			int height) {
		if (text == null) {
			return;
		}

		// 形状常量
		int BUBBLE_BAR_LEFT = 20;
		int BUBBLE_BAR_RIGHT = 5;
		int BUBBLE_BAR_BOTTOM = 25;

		canvas.setColor(0xa4fea4);

		// With width 240 the pointer base runs from x 215 to x 230 at y1 and its tip is at x 235.
		// The bubble spans x 15 to 234.
		int x1 = width - BUBBLE_BAR_LEFT - BUBBLE_BAR_RIGHT;
		int y1 = height - BUBBLE_BAR_LEFT - BUBBLE_BAR_BOTTOM;
		int x2 = width - BUBBLE_BAR_RIGHT - BUBBLE_BAR_RIGHT;
		int x3 = width - BUBBLE_BAR_RIGHT;
		int y3 = height - BUBBLE_BAR_BOTTOM;
		int bubbleWidth = width - BUBBLE_BAR_LEFT;

		int bubbleMaxWidth = bubbleWidth - 20;
		int lineWidth = 0;
		int line = 0;
		char[] chars = text.toCharArray();
		int j;
		for (j = 0; j < chars.length; ++j) {
			lineWidth += measureChar(chars[j]);
			if (lineWidth >= bubbleMaxWidth) {
				line++;
				lineWidth = 0;
			}
		}
		int BUBBLE_HEIGHT =
			(line + 2/* 两个空出的一个字的空行 */)
					* canvas.getFont().getHeight();

		int bubbleX = x3 - bubbleWidth;
		int bubbleY = y1 - BUBBLE_HEIGHT + 1;

		canvas.fillRoundRect(bubbleX, bubbleY, bubbleWidth, BUBBLE_HEIGHT, 10, 10);

		// 绘制气泡边框
		canvas.setColor(0x000000);
		canvas.drawRoundRect(bubbleX, bubbleY, bubbleWidth - 1, BUBBLE_HEIGHT - 1, 10, 10);

		// 绘制气泡指针
		canvas.setColor(0xa4fea4);
		canvas.fillTriangle(x1, y1, x2, y1, x3, y3);

		// 绘制指针边框
		canvas.setColor(0x000000);
		canvas.drawLine(x2, y1, x3, y3);
		canvas.drawLine(x1, y1, x3, y3);

		/*********************** 绘制长文本 **********************/
		drawWrapped(canvas, text, bubbleX + 5, bubbleY + 1, bubbleWidth - 20);
	}

}
