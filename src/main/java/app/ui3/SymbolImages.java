/*
 * Cuts a table of glyph images from one sheet image and maps characters to them. The class
 * initializer loads the sheet, reads a line of comma-separated widths from a text resource, and
 * cuts 41 glyphs. Each glyph starts at x = 15 * index and uses its own width and the full sheet
 * height. glyphFor picks a glyph by character code, returning a white 5 by 13 image for a space
 * and a white 1 by 1 image for any character it does not list.
 */
package app.ui3;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class SymbolImages {

    /**
     * This field is declared before the static block, and static initializers run in text order,
     * so the sheet is loaded before the glyphs are cut from it; if it were moved below the block,
     * it would still be null there.
     */
    private static Image symbolSheet = loadImage("../image/symbol.png");

    /**
     * The array length of 41 also sets how many widths the static block parses and how many glyphs
     * it cuts.
     */
    public static final Image[] glyphs = new Image[41];

    private static Image spaceGlyph;
    private static Image fallbackGlyph;

    /**
     * Matches raw character codes; for example, '(' (40) gives glyphs[1], ':' (58) gives glyphs[0]
     * and 'a' (97) gives glyphs[6].
     */
    public static Image glyphFor(char c) {
        switch (c) {
            default:
                // Any code not listed below ends here, so such a character draws as a single white
                // pixel.
                return fallbackGlyph;
            case 32:
                return spaceGlyph;
            case 40:
                return glyphs[1];
            case 41:
                return glyphs[40];
            case 44:
                return glyphs[2];
            case 45:
                return glyphs[20];
            case 53:
                return glyphs[4];
            case 58:
                return glyphs[0];
            case 91:
                return glyphs[3];
            case 93:
                return glyphs[5];
            case 65:
                return glyphs[7];
            case 66:
                return glyphs[9];
            case 67:
                return glyphs[10];
            case 81:
                return glyphs[28];
            case 78:
                return glyphs[25];
            case 82:
                return glyphs[10];
            case 84:
                return glyphs[32];
            case 86:
                return glyphs[35];
            case 87:
                return glyphs[37];
            case 90:
                return glyphs[39];
            case 98:
                return glyphs[8];
            case 100:
                return glyphs[11];
            case 101:
                return glyphs[12];
            case 70:
                return glyphs[15];
            case 102:
                return glyphs[14];
            case 103:
                return glyphs[16];
            case 104:
                return glyphs[17];
            case 105:
                return glyphs[18];
            case 106:
                return glyphs[19];
            case 107:
                return glyphs[21];
            case 108:
                return glyphs[22];
            case 109:
                return glyphs[23];
            case 110:
                return glyphs[24];
            case 111:
                return glyphs[26];
            case 112:
                return glyphs[27];
            case 114:
                return glyphs[29];
            case 115:
                return glyphs[30];
            case 116:
                return glyphs[31];
            case 117:
                return glyphs[33];
            case 118:
                return glyphs[34];
            case 119:
                return glyphs[36];
            case 122:
                return glyphs[38];
            case 69:
                return glyphs[13];
            case 97:
                return glyphs[6];
        }
    }

    /**
     * An IOException prints the resource name and leaves the result null.
     */
    private static Image loadImage(String name) {
        Image image = null;
        try {
            InputStream stream = ownClass().getResourceAsStream(name);
            image = Image.createImage(stream);
            stream.close();
        } catch (IOException e) {
            System.out.println(name);
        }
        return image;
    }

    /**
     * Creates an instance only to get the Class object, which is used to load the relative
     * resource names.
     */
    private static Class ownClass() {
        return new SymbolImages().getClass();
    }

    static {
        Image blank = Image.createImage(5, 13);
        Graphics g = blank.getGraphics();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, blank.getWidth(), blank.getHeight());
        spaceGlyph = blank;

        blank = Image.createImage(1, 1);
        g = blank.getGraphics();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, blank.getWidth(), blank.getHeight());
        fallbackGlyph = blank;

        String line = null;
        try {
            LineReader reader = new LineReader(ownClass().getResourceAsStream("../image/symbol.txt"));
            // Only the first line is read, and as raw bytes, which is enough for a line of digits
            // and commas.
            line = reader.readRawLine();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each of the 41 widths must end with a comma, the last one included, or indexOf returns
        // -1 and substring throws; a line starting "7,9," gives widths 7 and 9 to glyphs 0 and 1.
        int start = 0;
        int end = line.indexOf(',', start);
        int[] widths = new int[SymbolImages.glyphs.length];
        for (int i = 0; i < widths.length; i++) {
            widths[i] = Integer.parseInt(line.substring(start, end));
            start = end + 1;
            end = line.indexOf(',', start);
        }

        for (int i = 0; i < SymbolImages.glyphs.length; i++) {
            // Glyphs sit on a fixed 15-pixel grid, so glyph 2 with width 7 covers x 30 to 36; each
            // glyph must fit inside the sheet from its start.
            glyphs[i] = Image.createImage(symbolSheet, 15 * i, 0, widths[i], symbolSheet.getHeight(), Sprite.TRANS_NONE);
        }
    }
}
