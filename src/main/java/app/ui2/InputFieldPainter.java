package app.ui2;

import javax.microedition.lcdui.Graphics;

public final class InputFieldPainter extends CaptionPainter {

    public final void drawInput(Graphics g, StringBuffer text, int screenWidth, int screenHeight,
                                int cursor, int blinkState) {
        /*
         * Determine logical widget width
         */
        int width = screenWidth - 50 - 2;

        int x = (screenWidth / 2) - (width / 2);
        int y = screenHeight / 2;
        /*
         * Draw widget shell.
         */
        g.setColor(0xffffff);
        g.fillRect(x, y, width, 25);
        g.setColor(0x828282);
        g.drawRect(x + 1, y + 1, width - 3, 23);
        /*
         * Draw text.
         */
        g.setColor(0x000000);
        g.drawString(text.toString(), x + 5, y + 2, Graphics.LEFT | Graphics.TOP);
        // A blinkState of 0 hides the cursor.
        if (blinkState != 0) {
            /*
             * If cursor is active, show it.
             */
            g.setColor(0x000000);
            // The cursor x is the width of the last cursor characters, so cursor must not exceed
            // the text length.
            int i = super.measureText(text.toString().substring(text.toString().length() - cursor));
            g.drawLine(x + i + 4, y + 3, x + i + 4, y + 3 + g.getFont().getHeight());
        }
    }
}
