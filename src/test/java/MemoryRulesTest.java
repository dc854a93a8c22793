/*
 * Checks the memory-library rules on the NTest emulator's record stores: setLevel rewrites a
 * stored entry with a "*level" suffix that replaces any earlier one, deleting the only word
 * empties the store, and a delete by level takes only the level-3 words.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui3.RecordStoreManager;

import org.junit.Test;

/** The rules the memory library rests on: the level rewrite and the two kinds of delete. */
public class MemoryRulesTest {

    @Test
    public void setLevelReplacesTheLevelOfTheWholeStoredEntry() {
        // Only the emulator's in-memory record stores are needed here, so the manager below has
        // somewhere to write.
        new Phone("NTest");
        RecordStoreManager store = new RecordStoreManager();
        store.addRecord("cat#猫#kAt");
        assertTrue(store.setLevel("cat#猫#kAt", 2));
        // Setting level 3 on the stored "...*2" text gives "*3", not "*2*3".
        assertTrue(store.setLevel("cat#猫#kAt*2", 3));
        assertArrayEquals(new String[] {"cat#猫#kAt*3"}, store.listRecords());
        // The bare text is no longer stored, so setLevel on it fails below.
        assertEquals(-1, store.findRecordId("cat#猫#kAt"));
        assertFalse(store.setLevel("cat#猫#kAt", 1));
    }

    @Test
    public void deletingTheLastEntryLeavesTheEmptyMessage() {
        Phone phone = MemoryLibraryTest.withWords(1).press(Phone.CLEAR);
        MemoryLibraryTest.assertEmptyMessage(phone);
        assertEquals(0, new RecordStoreManager().listRecords().length);
    }

    @Test
    public void deletingByLevelTakesEveryLevelThreeWordAndNoOther() {
        // Keys 3, 3 and 1 go to three successive rows, and one of the four words keeps no level.
        Phone phone = MemoryLibraryTest.withWords(4).press('3', Phone.DOWN, '3', Phone.DOWN, '1');
        // Left soft key, two DOWNs to the third group, then CENTRE without entering an item.
        phone.menu(2, -1);
        assertArrayEquals(new String[] {"book", "apple"}, MemoryLibraryTest.rows(phone, false));
        // "Lv.-" is the label of a word with no level.
        assertArrayEquals(new String[] {"Lv.1", "Lv.-"}, MemoryLibraryTest.rows(phone, true));
    }
}
