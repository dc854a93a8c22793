package app.ui3;

import app.ui2.CaptionPainter;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ItemPainter extends CaptionPainter {

    public final void drawItem(Graphics graphics, int width, int height, String text, Image image) {
        // 先画图片，再在图片下方画文字
        int x = width / 2 - (width - 50) / 2 + 5;
        // For any width of 50 or more, x comes out at 30, e.g. 240/2-190/2+5; for a height of 320,
        // y is 160-53+5=112.
        int y = height / 2 - height / 3 / 2 + 5;
        graphics.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
        y += 20;
        graphics.setColor(0);
        x += 5;
        // Text starts 20 below and 5 right of the image and wraps at width-75, e.g. 165 for a
        // width of 240.
        drawWrapped(graphics, text, x, y, width - 50 - 25);
    }

}
