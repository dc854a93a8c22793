/*
 * Checks the start screens. The Test MIDlet lists each library named in /lib/lib.txt.
 * WordListLoader gets past a blank line. NTest lists 41 glyph rows whose selection wraps at both
 * ends. ListPanel scrolls a selected row below the band into view and draws its highlight. read
 * returns a classpath resource as UTF-8 text.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui2.ListPanel;
import app.ui2.MenuItem;
import app.ui2.OptionMenuScreen;
import app.ui2.ScrollWindow;
import app.ui3.LibraryEntry;
import app.ui3.SymbolImages;
import app.ui3.WordListLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {

    @Test
    public void testListsTheLibrariesOfLibTxt() throws Exception {
        Phone phone = new Phone("Test");
        MenuItem[] rows = ((OptionMenuScreen) phone.current()).getOptions();

        // Lines end in CRLF, and the second comma field is the label, so "basic,基础词汇,2" gives
        // "基础词汇".
        String[] lines = read("/lib/lib.txt").split("\r\n");
        String[] names = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            names[i] = lines[i].split(",")[1];
        }
        String[] labels = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            labels[i] = rows[i].getLabel();
        }
        // The order of the rows must match the file as well.
        assertArrayEquals(names, labels);
        phone.paint();
    }

    @Test
    public void aBlankLineInLibTxtLosesNoLibraryAfterIt() throws Exception {
        Vector entries = new WordListLoader(new ByteArrayInputStream(
                "basic,基础词汇,2\r\n\r\ncolor,颜色词汇,1\r\n".getBytes("UTF-8"))).loadEntries();
        assertEquals(2, entries.size());
        assertEquals("color", ((LibraryEntry) entries.elementAt(1)).getKey());
    }

    @Test
    public void nTestListsTheGlyphsAndMovesWithWrapping() {
        Phone phone = new Phone("NTest");
        OptionMenuScreen list = (OptionMenuScreen) phone.current();
        MenuItem[] rows = list.getOptions();
        assertEquals(41, rows.length);
        for (int i = 0; i < rows.length; i++) {
            assertEquals(String.valueOf(i), rows[i].getLabel());
            // Each icon must be the very image held in SymbolImages.glyphs, not a copy.
            assertSame(SymbolImages.glyphs[i], rows[i].getIcon());
        }
        phone.press(Phone.UP);
        // UP from the first row wraps to the last, 40, and DOWN twice then goes 40, 0, 1.
        assertEquals(40, list.getSelectedIndex());
        phone.press(Phone.DOWN, Phone.DOWN);
        assertEquals(1, list.getSelectedIndex());
        phone.paint();
    }

    @Test
    public void listScrollsTheSelectedRowIntoABandThatRowsFillExactly() {
        // Only a running emulator is needed, for the MIDP Image and Graphics classes.
        new Phone("NTest");
        MenuItem[] rows = new MenuItem[41];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new MenuItem(String.valueOf(i));
        }
        // a 300-pixel screen leaves a band of 250 pixels, ten rows of 25
        ListPanel panel = new ListPanel(new ScrollWindow(-1, -1));
        Image screen = Image.createImage(176, 300);
        // Index 10 is the first row past the ten-row band, so the last draw must scroll it in.
        for (int selected = 0; selected <= 10; selected++) {
            panel.drawList(screen.getGraphics(), 176, 300, rows, selected);
        }
        int[] pixels = new int[176 * 300];
        screen.getRGB(pixels, 0, 176, 0, 0, 176, 300);
        boolean highlighted = false;
        for (int pixel : pixels) {
            // Alpha is masked off, so only the RGB value is compared.
            highlighted |= (pixel & 0xffffff) == 0x83E382;
        }
        // At least one pixel of that colour must show the selected row's highlight.
        assertTrue(highlighted);
    }

    static String read(String resource) throws Exception {
        // A missing resource leaves in null, so the first read throws a NullPointerException.
        InputStream in = StartTest.class.getResourceAsStream(resource);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        // Bytes are collected before decoding, so multi-byte characters are never split.
        return new String(out.toByteArray(), "UTF-8");
    }
}
