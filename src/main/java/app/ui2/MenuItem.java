/*
 * Holds the label, optional icon and optional sub label of one list row, and can render text as a
 * strip of glyph images.
 */
package app.ui2;

import app.ui3.SymbolImages;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuItem {

    private String label;
    private Image icon;
    private String subLabel;

    public MenuItem(String label){
        this.label = label;
    }

    public MenuItem(String label, Image icon){
        this(label);
        this.icon = icon;
    }

    public final void setSubLabel(String label){
        this.subLabel = label;
    }

    public final String getSubLabel(){
        return this.subLabel;
    }

    public final Image getIcon(){
        return this.icon;
    }
    
    public final String getLabel(){
        return this.label;
    }

    public MenuItem() {
    }

    /**
     * Each character maps to one glyph, with a fixed glyph on each side, so the array has length +
     * 2 slots.
     */
    public static Image renderLabel(String text) {
        /*
        * Convert text to images.
        */
        char[] chars = text.toCharArray();
        Image[] images = new Image[2 + chars.length];
        images[0] = SymbolImages.glyphs[3];
        for (int i = 0; i < chars.length; i++) {
            // An 'e' directly followed by 'E' takes a special glyph in its slot, and the 'E' is
            // still mapped on the next pass.
            if (chars[i] == 'e' && i + 1 < chars.length && chars[i + 1] == 'E') {
                images[i + 1] = SymbolImages.glyphs[39];
                continue;
            }
            images[i + 1] = SymbolImages.glyphFor(chars[i]);
        }
        images[images.length - 1] = SymbolImages.glyphs[5];
        /*
        * Calculate size.
        */
        int width = 0;
        // Every glyph adds its width plus 2 (three 5-pixel glyphs give 21), on an image fixed at
        // 13 pixels high that cuts off taller glyphs.
        for (int i = 0; i < images.length; i++) {
            width += images[i].getWidth() + 2;
        }
        /*
        * Create buffer.
        */
        Image buffer = Image.createImage(width, 13);
        Graphics g = buffer.getGraphics();
        g.setColor(0xD5F4D5);
        g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
        /*
        * Render characters.
        */
        int offset = 0;
        for (int i = 0; i < images.length; i++) {
            g.drawImage(images[i], offset, 0, Graphics.TOP | Graphics.LEFT);
            offset += images[i].getWidth() + 2;
        }
        /*
        * Make white pixels transparent.
        */
        int data[] = new int[buffer.getWidth() * buffer.getHeight()];
        buffer.getRGB(data, 0, buffer.getWidth(), 0, 0, buffer.getWidth(), buffer.getHeight());
        for (int i = 0; i < data.length; i++) {
            // Only fully opaque white loses its alpha, so the green background stays opaque.
            if ((data[i] == 0xffffffff)) {
                data[i] &= 0x00ffffff;
            }
        }
        // Builds a new image that keeps the alpha channel.
        return Image.createRGBImage(data, buffer.getWidth(), buffer.getHeight(), true);
    }
}
