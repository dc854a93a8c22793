/*
 * Draws the 25-pixel header and footer bars with rounded ends.
 */
package app.ui2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class BarPainter extends TextPainter {

    private int cornerRadius;

    public BarPainter(){
        super();
        cornerRadius = 15;
    }

    public final void drawHeader(Graphics g, int width, String title) {

        g.setColor(0xD5F4D5);
        g.fillRect(0, 0, width, 25);
        g.setColor(0x000000);
        // The shape spans y -30 to 20, so its top corners fall off-screen and only the lower
        // rounded corners show. The title's baseline sits on y 20.
        g.drawRoundRect(0, - cornerRadius * 2, width, 50, cornerRadius, cornerRadius);
        g.setColor(0xA3A4ED);
        g.fillRoundRect(0, - cornerRadius * 2, width, 50, cornerRadius, cornerRadius);
        g.setColor(0x000000);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        g.drawString(title, width / 2, 20, Graphics.BOTTOM | Graphics.HCENTER);
    }

    public final void drawFooter(Graphics g, int width, int height, String leftText, String centerText, String rightText) {

        g.setColor(0xD5F4D5);
        g.fillRect(0, height - 25, width, 25);
        g.setColor(0x000000);
        // Fifty pixels from height - 25 runs past the bottom edge, so only the top corners show.
        g.drawRoundRect(0, height - 25, width, 50, cornerRadius, cornerRadius);
        g.setColor(0xA3A4ED);
        g.fillRoundRect(0, height - 25 + 1, width, 50, cornerRadius, cornerRadius);
        g.setColor(0x000000);

        g.drawString(leftText, 2, height - 2, Graphics.BOTTOM | Graphics.LEFT);
        g.drawString(centerText, width / 2, height - 2, Graphics.BOTTOM | Graphics.HCENTER);
        g.drawString(rightText, width - 2, height - 2, Graphics.BOTTOM | Graphics.RIGHT);

        // Resets the font to the default, whereas drawHeader leaves the small font set.
        g.setFont(Font.getDefaultFont());
    }
    
}
