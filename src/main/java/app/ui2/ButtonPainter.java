/*
 * Draws a rounded button background and its text at one of three anchorings.
 */
package app.ui2;

import javax.microedition.lcdui.Graphics;

public final class ButtonPainter extends TextPainter {

    public final void drawButton(Graphics g, String text, boolean wrapText, int width, int height, int x, int y, int anchor, boolean drawBackground,
                                 int bgColor, int textColor) {
        if(drawBackground){
            int w = measureText(text);
            // Without wrapping, a text wider than the button widens it to text + 10; for example,
            // text 80 and width 60 give 90. measureText uses the default font, not g's.
            if(width < w && !wrapText){
                width = w + 10;
            }
            g.setColor(bgColor);
            g.fillRoundRect(x, y, width, height, 10, 10);

            g.setColor(0x0);
            // The outline sits one pixel inside the fill.
            g.drawRoundRect(x, y, width - 1, height - 1, 10, 10);
        }
        g.setColor(textColor);
        if (anchor == (Graphics.TOP | Graphics.HCENTER)) {
            // The centred and right anchors position from x, like the button.
            g.drawString(text, x + width / 2, y + 2, anchor);
        } else if (anchor == (Graphics.TOP | Graphics.RIGHT)) {
            g.drawString(text, x + width, y + 2, anchor);
        } else {
            if (wrapText) {
                // Starts 5 pixels in and wraps 20 pixels short of the right edge.
                this.drawWrapped(g, text, x + 5, y + 2, width - 20);
            } else {
                g.drawString(text, x + 5, y + 2, anchor);
            }
        }
    }
}
