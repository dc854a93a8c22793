/*
 * Measures text in the default font and draws it wrapped, one character at a time.
 */
package app.ui2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TextPainter {

    protected static int measureText(String text){
        Font defaultFont = Font.getDefaultFont();
        char[] chars = text.toCharArray();
        return defaultFont.charsWidth(chars, 0, chars.length);
    }

    protected static int measureChar(char c){
        Font defaultFont = Font.getDefaultFont();
        return defaultFont.charWidth(c);
    }

    protected final void drawWrapped(Graphics g, String text, int x, int y, int maxWidth){
        int startX = x;
        int startY = y;

        char[] chars = text.toCharArray();
        for(int i = 0; i < chars.length; i++){
            // The check runs before each character, so a line can pass maxWidth by one character:
            // with maxWidth 100 and 7-pixel characters, 15 fit before a wrap.
            if(startX >= x + maxWidth){
                startY += g.getFont().getHeight();
                startX = x;
            }

            g.drawString("" + chars[i], startX, startY, Graphics.TOP | Graphics.LEFT);
            startX += measureChar(chars[i]);
        }
    }
}
