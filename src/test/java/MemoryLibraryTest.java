/*
 * Exercises the memory library screen of the Test MIDlet with words added from the card screen.
 * withWords builds that state, rows reads each menu row's word or level, and assertEmptyMessage
 * checks the empty-store message. The tests then select, open, set levels on, delete and leave
 * entries, and check the rows, the selection and the stored records. Row order follows the record
 * store's enumeration, newest first.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.ui2.MenuItem;
import app.ui2.OptionMenuScreen;
import app.ui3.RecordStoreManager;
import app.ui3.WordDetailScreen;

import org.junit.Test;

/** The memory library (记忆库) of the Test MIDlet, with words added from the card screen. */
public class MemoryLibraryTest {

    /**
     * Studies the first library, adds its first n words (the first through 选项 ▸ 添加到记忆库, the
     * others with key 2), opens the memory library from the card's menu and reloads it.
     */
    static Phone withWords(int n) {
        Phone phone = new Phone("Test");
        // CENTRE enters the card at word 1, and menu (0, -1) adds that word.
        phone.press(Phone.CENTRE).menu(0, -1);
        for (int i = 1; i < n; i++) {
            // Each round moves to the next word and adds it with key 2.
            phone.press(Phone.RIGHT, '2');
        }
        phone.menu(3, 0);
        assertSame(phone.get("memoryScreen"), phone.current());
        // menu returns the Phone, so the reloaded state is handed straight back.
        return phone.menu(3, -1);
    }

    static OptionMenuScreen memory(Phone phone) {
        return (OptionMenuScreen) phone.get("memoryScreen");
    }

    /**
     * With levels set, each row's sub-label (its Lv. text) is read instead of its word.
     */
    static String[] rows(Phone phone, boolean levels) {
        MenuItem[] items = memory(phone).getOptions();
        String[] rows = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            rows[i] = levels ? items[i].getSubLabel() : items[i].getLabel();
        }
        return rows;
    }

    static void assertEmptyMessage(Phone phone) {
        assertEquals(0, memory(phone).getOptions().length);
        CardJobsTest.assertMessage(phone, "消息", "记忆库中没有数据。");
    }

    @Test
    public void reloadListsTheStoredWordsWithTheirLevels() {
        Phone phone = new Phone("Test");
        Object main = phone.current();
        phone.menu(1, 1);
        assertSame(memory(phone), phone.current());
        phone.menu(3, -1);
        // With nothing stored, reloading leaves no rows and shows a message.
        assertEmptyMessage(phone);
        phone.press(Phone.RIGHT_SOFT);
        assertSame(main, phone.current());

        // A new Phone is started, so the store is filled again from the card screen.
        phone = withWords(2);
        // the emulator's record store enumerates the newest record first
        assertArrayEquals(new String[] {"book", "apple"}, rows(phone, false));
        // Lv.- marks a word whose level has never been set.
        assertArrayEquals(new String[] {"Lv.-", "Lv.-"}, rows(phone, true));
        phone.paint();
    }

    @Test
    public void centreShowsTheEntryUntilAnyKey() {
        // DOWN selects the second row, which is apple since rows are newest first.
        Phone phone = withWords(2).press(Phone.DOWN, Phone.CENTRE);
        WordDetailScreen entry = (WordDetailScreen) phone.top();
        assertSame(phone.get("detailScreen"), entry);
        assertEquals("apple", Phone.get(entry, "title"));
        assertEquals("n. 苹果", Phone.get(entry, "text"));
        assertEquals("5Apl", Phone.get(entry, "imageName"));
        phone.paint();
        // Any key closes the entry, and that key does not also move the selection, which stays on
        // row 1.
        phone.press(Phone.DOWN);
        assertNull(phone.top());
        assertEquals(1, memory(phone).getSelectedIndex());
    }

    @Test
    public void levelIsStoredShownAndKeepsTheSelection() {
        // menu (0, 1) sets level 2 on the selected row. Key 1 later sets level 1 on the next row
        // and moves the selection along with it.
        Phone phone = withWords(3).press(Phone.DOWN).menu(0, 1);
        assertArrayEquals(new String[] {"Lv.-", "Lv.2", "Lv.-"}, rows(phone, true));
        assertEquals(1, memory(phone).getSelectedIndex());
        phone.press(Phone.DOWN, '1');
        assertArrayEquals(new String[] {"Lv.-", "Lv.2", "Lv.1"}, rows(phone, true));
        assertEquals(2, memory(phone).getSelectedIndex());
        // The level is stored as a *n suffix on apple's record, which lists third.
        assertEquals("apple#n. 苹果#5Apl*1", new RecordStoreManager().listRecords()[2]);
    }

    @Test
    public void deleteRemovesTheSelectedWordAndClampsTheSelection() {
        // UP from the first row wraps to apple, the last row. CLEAR deletes it, and the selection
        // is clamped to the new last index, 1.
        Phone phone = withWords(3).press(Phone.UP, Phone.CLEAR);
        assertArrayEquals(new String[] {"cat", "book"}, rows(phone, false));
        assertEquals(1, memory(phone).getSelectedIndex());
        // The delete job in the menu removes cat, the selected row, and the record store agrees.
        phone.press(Phone.UP).menu(1, -1);
        assertArrayEquals(new String[] {"book"}, rows(phone, false));
        assertArrayEquals(new String[] {"book#n. 书#buk"}, new RecordStoreManager().listRecords());
    }

    @Test
    public void backReturnsToTheScreenItCameFrom() {
        // The memory library was opened from the card, so the right soft key goes back to the card
        // and not to the main list.
        Phone phone = withWords(1);
        Object card = phone.get("cardScreen");
        phone.press(Phone.RIGHT_SOFT);
        assertSame(card, phone.current());
    }
}
