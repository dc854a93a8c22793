import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.ui2.MenuItem;
import app.ui2.OptionMenuScreen;
import app.ui3.SymbolImages;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;

public class StartTest {

    @Test
    public void testListsTheLibrariesOfLibTxt() throws Exception {
        Phone phone = new Phone("Test");
        MenuItem[] rows = ((OptionMenuScreen) phone.current()).getOptions();

        String[] lines = read("/lib/lib.txt").split("\r\n");
        String[] names = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            names[i] = lines[i].split(",")[1];
        }
        String[] labels = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            labels[i] = rows[i].getLabel();
        }
        assertArrayEquals(names, labels);
        phone.paint();
    }

    @Test
    public void nTestListsTheGlyphsAndMovesWithWrapping() {
        Phone phone = new Phone("NTest");
        OptionMenuScreen list = (OptionMenuScreen) phone.current();
        MenuItem[] rows = list.getOptions();
        assertEquals(41, rows.length);
        for (int i = 0; i < rows.length; i++) {
            assertEquals(String.valueOf(i), rows[i].getLabel());
            assertSame(SymbolImages.glyphs[i], rows[i].getIcon());
        }
        phone.press(Phone.UP);
        assertEquals(40, list.getSelectedIndex());
        phone.press(Phone.DOWN, Phone.DOWN);
        assertEquals(1, list.getSelectedIndex());
        phone.paint();
    }

    static String read(String resource) throws Exception {
        InputStream in = StartTest.class.getResourceAsStream(resource);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return new String(out.toByteArray(), "UTF-8");
    }
}
