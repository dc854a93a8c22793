/*
 * Drives the Test MIDlet through a Phone helper that presses keys, paints and reads fields by
 * name, then checks each job of the main list and the card screen from what the screens hold
 * afterwards. The helpers read a card widget's label, assert that the card screen is current, read
 * the notifier's bubble text, and check and close a message box. Each test builds its own Phone.
 * The exit tests poll SettingsStore for the position that is written once the MIDlet has gone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.collections.SoftKeyLabels;
import app.ui.ScreenCanvas;
import app.ui2.ListSelectScreen;
import app.ui2.MenuItem;
import app.ui2.MessageScreen;
import app.ui2.OptionMenuScreen;
import app.ui2.PinInputScreen;
import app.ui3.LibraryEntry;
import app.ui3.RecordStoreManager;
import app.ui3.ReviewScreen;
import app.ui3.SettingsStore;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** The jobs of the Test MIDlet's main list and card screen, pressed as a user does. */
public class CardJobsTest {

    private static final String[] MAIN = {"选择", "进入", "系统设置", "帮助", "退出"};

    /**
     * Two lookups by field name: first the widget on the card, then that widget's label.
     */
    private static String label(ReviewScreen card, String widget) {
        return (String) Phone.get(Phone.get(card, widget), "label");
    }

    /**
     * The check is on identity with the MIDlet's cardScreen field, so each caller also asserts
     * that the card screen is the one showing.
     */
    private static ReviewScreen card(Phone phone) {
        assertSame(phone.get("cardScreen"), phone.current());
        return (ReviewScreen) phone.current();
    }

    /**
     * BubbleNotifier.tick sets this text to null when its DelayTimer fires, so null means the
     * bubble is empty.
     */
    private static String text(Phone phone) {
        return (String) Phone.get(phone.get("notifier"), "text");
    }

    /** The shown message box has that title and text, draws, and any key closes it. */
    static void assertMessage(Phone phone, String title, String message) {
        // The message box is whatever sits on top of the open screens, so this must run while the
        // box is still open.
        MessageScreen box = (MessageScreen) phone.top();
        assertEquals(title, Phone.get(box, "title"));
        assertEquals(message, Phone.get(box, "message"));
        // Painting before the key press makes drawing the box part of the check.
        phone.paint();
        phone.press(Phone.CENTRE);
        assertNull(phone.top());
    }

    @Test
    public void menusOpenTheirGroupsAndDraw() {
        Phone phone = new Phone("Test");
        phone.press(Phone.LEFT_SOFT);
        ListSelectScreen menu = (ListSelectScreen) phone.top();
        assertSame(phone.get("mainMenu"), menu);
        // The first row opens no submenu, so selectedGroup stays -1 until DOWN reaches a row that
        // has one.
        phone.press(Phone.RIGHT);
        assertEquals(-1, Phone.get(menu, "selectedGroup"));
        phone.press(Phone.DOWN, Phone.RIGHT);
        assertEquals(1, Phone.get(menu, "selectedGroup"));
        phone.paint();
        // LEFT closes group 1, DOWN moves to row 2, and CENTRE opens that row just as RIGHT does.
        phone.press(Phone.LEFT, Phone.DOWN, Phone.CENTRE);
        assertEquals(2, Phone.get(menu, "selectedGroup"));
        phone.paint();
        // The first right soft key closes the submenu and the second closes the menu, so nothing
        // is left on top.
        phone.press(Phone.RIGHT_SOFT, Phone.RIGHT_SOFT);
        assertNull(phone.top());

        // CENTRE enters the card, and the card's own menu then opens its third row.
        phone.press(Phone.CENTRE, Phone.LEFT_SOFT, Phone.DOWN, Phone.DOWN, Phone.RIGHT);
        menu = (ListSelectScreen) phone.top();
        assertSame(phone.get("cardMenu"), menu);
        assertEquals(2, Phone.get(menu, "selectedGroup"));
        phone.paint();
    }

    @Test
    public void studyOpensTheCardAtGroupOneWordOne() throws Exception {
        Phone phone = new Phone("Test");
        phone.press(Phone.CENTRE);
        ReviewScreen card = card(phone);
        assertEquals("基础词汇", Phone.get(card, "title"));
        assertEquals("apple", label(card, "titleLabel"));
        assertEquals("第1组", label(card, "noteLabel"));
        assertEquals("1 / 20", label(card, "bodyLabel"));
        Image phonetic = (Image) Phone.get(Phone.get(card, "imageItem"), "image");
        // Image has no value equality, so only the widths of the two renderings of the same
        // phonetic text are compared.
        assertEquals(MenuItem.renderLabel("5Apl").getWidth(), phonetic.getWidth());
        assertNotNull(text(phone));
        phone.paint();
        // 3.5 seconds gives the notifier's timer time to fire and clear the text.
        Thread.sleep(3500);
        assertNull(text(phone));
    }

    @Test
    public void arrowsStepThroughTheWordsWrappingAtBothEnds() {
        Phone phone = new Phone("Test");
        phone.menu(0, -1);
        ReviewScreen card = card(phone);
        // Group one has 20 words. LEFT from word 1 wraps to word 20, and RIGHT from word 20 wraps
        // back to 1.
        phone.press(Phone.LEFT);
        assertEquals("20 / 20", label(card, "bodyLabel"));
        assertEquals("tree", label(card, "titleLabel"));
        phone.press(Phone.RIGHT);
        assertEquals("1 / 20", label(card, "bodyLabel"));
        // DOWN and UP step through the words just as RIGHT and LEFT do.
        phone.press(Phone.DOWN);
        assertEquals("book", label(card, "titleLabel"));
        assertEquals("2 / 20", label(card, "bodyLabel"));
        phone.press(Phone.UP);
        assertEquals("apple", label(card, "titleLabel"));
    }

    @Test
    public void memoryModesHideWhatTheViewKeyReveals() {
        Phone phone = new Phone("Test");
        phone.press(Phone.CENTRE);
        ReviewScreen card = card(phone);
        // In the default mode the hint starts blank and CENTRE reveals it.
        assertEquals("", label(card, "hintLabel"));
        phone.press(Phone.CENTRE);
        assertEquals("n. 苹果", label(card, "hintLabel"));

        // Mode (2, 0) blanks the title instead. Mode (2, 1) blanks the hint again, and moving to
        // another word blanks it anew.
        phone.menu(2, 0);
        assertEquals("", label(card, "titleLabel"));
        assertEquals("n. 苹果", label(card, "hintLabel"));
        phone.press(Phone.CENTRE);
        assertEquals("apple", label(card, "titleLabel"));

        phone.menu(2, 1);
        assertEquals("apple", label(card, "titleLabel"));
        assertEquals("", label(card, "hintLabel"));
        phone.press(Phone.RIGHT);
        assertEquals("book", label(card, "titleLabel"));
        assertEquals("", label(card, "hintLabel"));
        phone.press(Phone.CENTRE);
        assertEquals("n. 书", label(card, "hintLabel"));
    }

    @Test
    public void groupsStepWithOneAndThreeAndLoadFromTheDigitInput() {
        Phone phone = new Phone("Test");
        phone.press(Phone.CENTRE);
        ReviewScreen card = card(phone);
        // Key 3 steps to the next group and key 1 to the previous one. Group 2 holds only 5 words.
        phone.press(Phone.RIGHT, '3');
        assertEquals("第2组", label(card, "noteLabel"));
        assertEquals("1 / 5", label(card, "bodyLabel"));
        assertEquals("under", label(card, "titleLabel"));
        // Going past the last or before the first group shows an error that names the requested
        // number and keeps the group in range.
        phone.press('3');
        assertMessage(phone, "错误", "选择组3错误, 超出最大值, 将跳转到最后一组。");
        assertEquals(2, phone.get("groupNo"));
        phone.press('1');
        assertEquals("第1组", label(card, "noteLabel"));
        phone.press('1');
        assertMessage(phone, "错误", "选择组0错误, 低于最小值, 将跳转到第一组。");
        assertEquals("1 / 20", label(card, "bodyLabel"));

        phone.menu(1, -1);
        PinInputScreen input = (PinInputScreen) phone.top();
        // Right after typing 2, LEFT then CLEAR deletes nothing. RIGHT then CLEAR empties the
        // text, and confirming an empty input leaves the group at 1.
        phone.press('2', Phone.LEFT, Phone.CLEAR);
        assertEquals("2", Phone.get(input, "text").toString());
        phone.press(Phone.RIGHT, Phone.CLEAR, Phone.LEFT_SOFT);
        assertNull(phone.top());
        assertEquals(1, phone.get("groupNo"));

        // menu returns the Phone, so the key presses can be chained onto it.
        phone.menu(1, -1).press(Phone.CLEAR, '2', Phone.LEFT_SOFT);
        assertEquals("第2组", label(card, "noteLabel"));
        // The input still holds the 2 from before, so typing 7 asks for group 27, which is clamped
        // to 2.
        phone.menu(1, -1).press('7', Phone.LEFT_SOFT);
        assertMessage(phone, "错误", "选择组27错误, 超出最大值, 将跳转到最后一组。");
        assertEquals(2, phone.get("groupNo"));
        // The right soft key cancels the input, so the group stays unchanged.
        phone.menu(1, -1).press(Phone.CLEAR, '1', Phone.RIGHT_SOFT);
        assertNull(phone.top());
        assertEquals(2, phone.get("groupNo"));
    }

    @Test
    public void starTellsTheStateAndTheMenuAddsTheWordOnce() {
        Phone phone = new Phone("Test");
        // Star reports the group and whether the current word is stored. Adding it a second time
        // fails and leaves one record in the form word#hint#phonetic.
        phone.press(Phone.CENTRE, Phone.STAR);
        assertEquals("当前为第1组, 本单词没有被添加到记忆库。", text(phone));
        phone.menu(0, -1);
        assertEquals("添加单词成功！", text(phone));
        phone.menu(0, -1);
        assertEquals("添加单词失败！该单词在记忆库中已经存在！", text(phone));
        phone.press(Phone.STAR);
        assertEquals("当前为第1组, 本单词已经被添加到记忆库。", text(phone));
        String[] stored = new RecordStoreManager().listRecords();
        assertEquals(1, stored.length);
        assertEquals("apple#n. 苹果#5Apl", stored[0]);
    }

    @Test
    public void backSwitchAndChooseLibraryKeepTheCardsPosition() {
        Phone phone = new Phone("Test");
        Object main = phone.current();
        // The card is left at 2 / 20. Back, the main screen's 切换 key and the library choice in
        // menu (3, 1) must each return to that same word.
        phone.menu(1, 0).press(Phone.RIGHT);
        ReviewScreen card = card(phone);
        phone.press(Phone.RIGHT_SOFT);
        assertSame(main, phone.current());
        assertEquals("切换", ((SoftKeyLabels) Phone.get(main, "softKeys")).getRight());
        phone.press(Phone.RIGHT_SOFT);
        assertEquals("2 / 20", label(card(phone), "bodyLabel"));
        phone.menu(3, 1);
        assertSame(main, phone.current());
        phone.menu(1, 0);
        assertEquals("2 / 20", label(card(phone), "bodyLabel"));
    }

    @Test
    public void rotationTurnsAllScreensAndTheArrowKeys() {
        Phone phone = new Phone("Test");
        OptionMenuScreen main = (OptionMenuScreen) phone.current();
        // 5 and 6 are Sprite.TRANS_ROT90 and TRANS_ROT270. Keys are sent through LibraryEntry's
        // code for that rotation, so each press stands for the same direction on the turned
        // screen.
        phone.menu(2, 1);
        assertRotation(phone, 5);
        phone.press(LibraryEntry.downCode(5));
        assertEquals(1, main.getSelectedIndex());
        phone.press(LibraryEntry.upCode(5), Phone.CENTRE, LibraryEntry.rightCode(5));
        assertEquals("2 / 20", label(card(phone), "bodyLabel"));
        phone.paint();

        // These presses go back through the main menu to the setting that picks the next rotation.
        phone.press(Phone.RIGHT_SOFT, Phone.LEFT_SOFT, LibraryEntry.downCode(5),
                LibraryEntry.downCode(5), LibraryEntry.rightCode(5), LibraryEntry.downCode(5),
                LibraryEntry.downCode(5), Phone.CENTRE);
        assertRotation(phone, 6);
        phone.press(Phone.LEFT_SOFT, LibraryEntry.downCode(6), LibraryEntry.downCode(6),
                LibraryEntry.rightCode(6), Phone.CENTRE);
        assertRotation(phone, 0);
    }

    /**
     * All three screens must report the same rotation, which shows that a setting turns every
     * screen and not just the current one.
     */
    private static void assertRotation(Phone phone, int rotation) {
        for (String screen : new String[] {"mainScreen", "cardScreen", "memoryScreen"}) {
            assertEquals(rotation, ((ScreenCanvas) phone.get(screen)).getRotation());
        }
        phone.paint();
    }

    @Test
    public void helpShowsUntilAnyKey() {
        Phone phone = new Phone("Test");
        phone.menu(3, -1);
        assertMessage(phone, "帮助", "1、2、3为快捷键,如果发现BUG请和我联系，feedback@mail.example，谢谢！");
        // After help closes, the main list's selection has not moved from row 0.
        assertEquals(0, ((OptionMenuScreen) phone.current()).getSelectedIndex());
    }

    @Test
    public void exitSavesThePositionAndTheLastPositionResumesIt() throws Exception {
        Phone phone = new Phone("Test");
        phone.menu(1, 2);
        // Before any save, the last-position job has nothing to resume and reports an error.
        assertMessage(phone, "错误", "没有历史信息。");
        phone.press(Phone.DOWN, Phone.CENTRE, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT_SOFT);
        phone.press(Phone.LEFT_SOFT, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN);
        phone.pressToExit(Phone.CENTRE);
        assertEquals("1,1,2", saved());

        Phone again = phone.restart();
        // The restart gives a new MIDlet, so the resumed card can only come from the saved
        // setting.
        assertNotSame(phone.midlet, again.midlet);
        again.menu(1, 2);
        ReviewScreen card = card(again);
        assertEquals("颜色词汇", Phone.get(card, "title"));
        assertEquals("green", label(card, "titleLabel"));
        assertEquals("3 / 8", label(card, "bodyLabel"));
    }

    @Test
    public void aPauseAndResumeKeepTheCardAndItsPosition() throws Exception {
        Phone phone = new Phone("Test");
        phone.press(Phone.CENTRE, Phone.RIGHT, Phone.RIGHT);
        ReviewScreen card = card(phone);
        // pauseApp and startApp are called through the emulator's MIDletAccess, and the same card
        // object must come back at the same word.
        MIDletAccess platform = MIDletBridge.getMIDletAccess(phone.midlet);
        platform.pauseApp();
        platform.startApp();
        phone.sync();
        assertSame(card, card(phone));
        assertEquals("3 / 20", label(card, "bodyLabel"));
    }

    @Test
    public void rightSoftKeyWithNoEarlierScreenExits() throws Exception {
        Phone phone = new Phone("Test");
        // With no earlier screen to return to, the right soft key ends the MIDlet.
        phone.pressToExit(Phone.RIGHT_SOFT);
        assertEquals("0,1,0", saved());
    }

    /** The position that destroyApp saved, once it has. */
    private static String saved() throws InterruptedException {
        // Polls up to 50 times, 100 ms apart (about 5 seconds), since the save happens only once
        // the MIDlet has gone. Returns null if nothing is written in that time.
        String value = null;
        for (int i = 0; i < 50 && (value = new SettingsStore().readSetting()) == null; i++) {
            Thread.sleep(100);
        }
        return value;
    }
}
