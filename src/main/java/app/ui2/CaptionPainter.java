package app.ui2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CaptionPainter extends TextPainter {

    private int borderColor;
    private int fillColor;

    public CaptionPainter() {
        this.borderColor = 0x828282;
        this.fillColor = 0xD5F4D5;
    }

    /**
     * Draws a caption to the center of the screen.
     *
     * @param g            is the graphics context used for drawing.
     * @param title        is the caption title.
     * @param caption      is the caption text.
     * @param screenWidth  is the screen width.
     * @param screenHeight is the screen height.
     */
    public final void drawCaption(Graphics g, String title, String caption, int screenWidth, int screenHeight) {
        /*
         * Set body properties.
         */
        int width = screenWidth - 50;
        // The box is the screen width less 50 by a third of the height, centred. A 240x320 screen
        // gives 190x106.
        int height = screenHeight / 3;
        int x = screenWidth / 2;
        int y = screenHeight / 2;
        /*
         * Draw caption body.
         */
        Graphics screen = g;
        // The body is drawn off-screen first, so wrapped text is clipped to it.
        Image body = Image.createImage(width, height);
        g = body.getGraphics();
        g.setColor(this.fillColor);
        g.fillRect(0, 0, body.getWidth(), body.getHeight());
        g.setColor(this.borderColor);
        g.drawRect(0, 0, body.getWidth() - 1, body.getHeight() - 1);
        g.setColor(0x828282);
        g.drawLine(0, 0, body.getWidth() - 2, 0);

        g.setColor(0x000000);
        // Wrapping stops 20 pixels short of the right edge.
        this.drawWrapped(g, caption, 5, 3, body.getWidth() - 20);

        /*
         * Draw drop shadow.
         */
        screen.setColor(0xA3A4ED);
        // The shadow is offset 2 pixels. Its rounded part starts 20 above the body to back the
        // title strip, and the rectangle below covers the body's lower half.
        screen.fillRoundRect(x - body.getWidth() / 2 - 2, y - body.getHeight() / 2 - 20 + 2, body.getWidth() + 4,
                body.getHeight(), 10, 10);
        screen.fillRect(x - body.getWidth() / 2 - 2, y + 2, body.getWidth() + 4, body.getHeight() / 2);
        /*
         * Draw caption.
         */
        screen.setColor(0xA3A4ED);
        // Starts 20 pixels above the body. The body image covers the rest, leaving a 20-pixel
        // title strip.
        screen.fillRoundRect(x - body.getWidth() / 2, y - body.getHeight() / 2 - 20, body.getWidth(), body.getHeight(),
                10, 10);
        screen.setColor(this.borderColor);
        screen.drawImage(body, x, y, Graphics.VCENTER | Graphics.HCENTER);
        screen.setColor(0x000000);
        // The title sits in that strip, 5 pixels in from the body's left edge.
        screen.drawString(title, x - body.getWidth() / 2 + 5, y - body.getHeight() / 2 - 20 + 2,
                Graphics.LEFT | Graphics.TOP);
    }
}
