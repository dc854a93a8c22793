/*
 * Checks three rules on their own: LibraryLoader's paging of a library into groups, SettingsStore
 * keeping one saved record, and PopupMenu's submenu height. The height is measured by drawing the
 * menu onto an image and counting pixels.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ui2.EntryList;
import app.ui2.NamedItem;
import app.ui2.OptionItem;
import app.ui2.PopupMenu;
import app.ui3.SettingsStore;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The rules the card jobs rest on: paging, the saved position and the menu's submenu. */
public class CardRulesTest {

    @Test
    public void loadPagePagesByTwentyAndClampsTheGroupToTheIndex() {
        // The basic library has 25 words: group 1 is its first 20, and group 2 holds the 5 left
        // over.
        String[] first = LibraryLoader.loadPage("lib/basic.index", "lib/basic.lib", 1);
        assertEquals(20, first.length);
        assertEquals("apple#n. 苹果#5Apl", first[0]);
        assertEquals("tree#n. 树#tri:", first[19]);
        String[] last = LibraryLoader.loadPage("lib/basic.index", "lib/basic.lib", 2);
        assertEquals(5, last.length);
        assertEquals("under#prep. 在下面#5VndE", last[0]);
        // Group 0 and group 3 lie outside the index and come back as the first and the last page.
        assertArrayEquals(first, LibraryLoader.loadPage("lib/basic.index", "lib/basic.lib", 0));
        assertArrayEquals(last, LibraryLoader.loadPage("lib/basic.index", "lib/basic.lib", 3));
    }

    @Test
    public void savedPositionIsAddedOnceThenReplaced() throws Exception {
        // A Phone is started for the NTest MIDlet before the record store is used, though the
        // object itself is not kept.
        new Phone("NTest");
        SettingsStore settings = new SettingsStore();
        assertNull(settings.readSetting());
        settings.writeSetting("2,5,7");
        assertEquals("2,5,7", new SettingsStore().readSetting());
        settings.writeSetting("0,1,13");
        assertEquals("0,1,13", settings.readSetting());
        // The second write replaces the first record instead of adding one, so the store holds 1.
        assertEquals(1, RecordStore.openRecordStore("rsetting", false).getNumRecords());
    }

    @Test
    public void submenuHasARowForEachItemOfTheOpenGroup() {
        new Phone("NTest");
        EntryList groups = new EntryList();
        groups.add(new NamedItem(new OptionItem("选择", 21)));
        NamedItem three = new NamedItem(new OptionItem("进入", -1));
        three.add(new OptionItem("背单词", 251));
        three.add(new OptionItem("记忆库", 25));
        three.add(new OptionItem("进入上次位置", 26));
        groups.add(three);
        NamedItem two = new NamedItem(new OptionItem("返回", -1));
        two.add(new OptionItem("记忆库", 25));
        two.add(new OptionItem("选择词库", 45));
        groups.add(two);

        // Each submenu row draws 22 pixels high, so the three rows of group 1 give 66 and the two
        // rows of group 2 give 44.
        assertEquals(3 * 22, submenuHeight(groups, 1));
        assertEquals(2 * 22, submenuHeight(groups, 2));
    }

    /** The height of the rightmost drawn column, which is the submenu's right border. */
    private static int submenuHeight(EntryList groups, int open) {
        Image screen = Image.createImage(400, 400);
        Graphics g = screen.getGraphics();
        g.setColor(0xffffff);
        // A white background means any non-white pixel was drawn by the menu.
        g.fillRect(0, 0, 400, 400);
        new PopupMenu().drawMenu(g, groups, 400, 400, open, open, 0);
        int[] pixels = new int[400 * 400];
        screen.getRGB(pixels, 0, 400, 0, 0, 400, 400);
        for (int x = 399; x >= 0; x--) {
            int height = 0;
            for (int y = 0; y < 400; y++) {
                // getRGB returns ARGB, so the mask drops the alpha byte before comparing with
                // white.
                if ((pixels[y * 400 + x] & 0xffffff) != 0xffffff) {
                    height++;
                }
            }
            if (height != 0) {
                return height;
            }
        }
        return 0;
    }
}
