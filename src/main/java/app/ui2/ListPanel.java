/*
 * Paints a selectable list into the band between the 25-pixel header and footer. A ScrollWindow
 * picks which indices are shown from the selection and the row capacity. The rows are drawn into
 * an off-screen image the size of the band, which is then copied to y 25. A scrollbar is added
 * when the rows would not all fit.
 */
package app.ui2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ListPanel extends BarPainter {

    private int rowHeight;
    private ScrollWindow window;

    public ListPanel(ScrollWindow window){
        super();
        this.rowHeight = 25;
        this.window = window;
    }

    public final void resetScroll(){
        this.window.reset();
    }

    public final void drawList(Graphics g, int width, int height, MenuItem[] options, int index) {
        g.setColor(0xD5F4D5);
        g.fillRect(0, 25, width, height - 50);
        // An index of -1 leaves just the empty band.
        if (index == -1) {
            return;
        }
        int y = 0;
        // The window shows maxRows + 1 rows, so both give the rows that fit in the band: a height
        // of 300 gives maxRows = 250 / 25 - 1 = 9, and a height of 310 gives 260 / 25 - 1 = 9.
        int maxRows = (height - 50) / this.rowHeight - 1;
        if ((height - 50) % this.rowHeight != 0) {
            maxRows = (height - 50) / this.rowHeight - 1;
        }

        // Rows from getStart to getEnd inclusive are drawn below.
        this.window.update(index, maxRows, options.length);

        Graphics screen = g;
        // Rows past the band are clipped by this image.
        Image buffer = Image.createImage(width, height - 50);
        g = buffer.getGraphics();
        g.setColor(0xD5F4D5);
        g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        for (int i = this.window.getStart(); i <= this.window.getEnd(); i++) {
            if (i == index) {
                g.setColor(0x83E382);
                g.fillRect(0, y, width, this.rowHeight);
                g.setColor(0xD5F4D5);
                g.drawLine(0, y, width, y);
                g.setColor(0x62AA61);
                g.drawLine(0, y + this.rowHeight - 1, width, y + this.rowHeight - 1);
                g.setColor(0xffffff);
                this.drawItem(g, options[i],0, y, width, Graphics.TOP | Graphics.LEFT);
            } else {
                g.setColor(0xD5F4D5);
                g.fillRect(0, y, width, this.rowHeight);
                g.setColor(0x000000);
                this.drawItem(g, options[i],0, y, width, Graphics.TOP | Graphics.LEFT);
            }
            y += this.rowHeight;
        }

        if (options.length * this.rowHeight > buffer.getHeight()) {
            /*
             * Draw scrollbar.
             */
            int x = width - 5;
            g.setColor(0x828282);
            g.drawLine(x, 0, x, 0 + buffer.getHeight());
            x++;
            g.setColor(0xffffff);
            g.fillRect(x, 0, 4, buffer.getHeight());
            // The factors of 100 cancel: a band of 250, 9 rows and 20 options give a thumb of 9 *
            // 250 / 20 = 112. At index 19 the thumb starts at 20 * 138 / 20 = 138, ending on the
            // band's bottom.
            int thumbHeight = maxRows * buffer.getHeight() * 100 / (options.length * 100);
            int ypos = 0;
            // Index 0 pins the thumb to the top.
            if (index != 0) {
                ypos = (index + 1) * 100 * (height - 50 - thumbHeight) / (options.length * 100);
            }
            g.setColor(0xA3A4ED);
            g.fillRect(x, ypos, 4, thumbHeight);
        }
        screen.drawImage(buffer, 0, 25, Graphics.TOP | Graphics.LEFT);
    }
    
    /**
     * An icon is drawn at x 5 and the label 5 pixels past it. Without an icon, the label starts at
     * x + 5. A sub label is right-aligned 10 pixels from width.
     */
    private static void drawItem(Graphics g, MenuItem item, int x, int y, int width, int anchor){
        int w;
        if(item.getIcon() != null){
            g.drawImage(item.getIcon(), 5, y, Graphics.TOP | Graphics.LEFT);
            w = 5 + item.getIcon().getWidth();
        }else{
            w = x;
        }

        w += 5;
        g.drawString(item.getLabel(), w, y + 3, Graphics.TOP | Graphics.LEFT);

        if(item.getSubLabel() != null){
            g.drawString(item.getSubLabel(), width - 10, y + 3, Graphics.RIGHT | Graphics.TOP);
        }
    }
}
