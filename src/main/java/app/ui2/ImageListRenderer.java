package app.ui2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 缩略图列表绘制器，纵向居中绘制50像素见方的图片并高亮选中项
 */
public final class ImageListRenderer extends TextPainter {

	public final void drawList(
			Graphics canvas,
			Vector images,
			int index,
			int drawX,
			int canvasHeight,
			int width) {
		int x, y;
		x = drawX;
		// Centers the column vertically. Three images on height 320 give y = 85.
		y = (canvasHeight - images.size() * 50) / 2;

		// With no image there is nothing to draw, and createImage would reject the zero height.
		// Thumbnails are drawn in 50-pixel slots, and wider ones are cut at 50.
		if (images.size() == 0) {
			return;
		}
		Image img = Image.createImage(50, images.size() * 50);

		Graphics pixels = img.getGraphics();
		pixels.setColor(0xa3a4ed);
		pixels.fillRect(0, 0, img.getWidth(), img.getHeight());

		int slotY = 0;
		for (int i = 0; i < images.size(); ++i) {
			Image thumbnail = (Image) images.elementAt(i);
			pixels.drawImage(thumbnail, 0, slotY, Graphics.TOP | Graphics.LEFT);

			// 绘制选中框
			if (i == index) {
				pixels.setColor(0x000000);
				// The frame is inset 2 pixels inside the 50-pixel slot.
				pixels.drawRect(2, slotY + 2, 46, 46);
			}

			slotY += 50;
		}

		// 提交到界面上
		canvas.drawImage(img, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
