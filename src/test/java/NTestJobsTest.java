/*
 * Drives NTest's chained text inputs and its carousel through the Phone helper. answer fills the
 * TextBox editor and fires TextEditScreen's private static okCommand through the emulator's
 * display access, then syncs. shown searches the mainList widgets for a visible MessageScreen of a
 * given title and returns its message, or null when there is none. The checks read private fields
 * through Phone.get, so they depend on those field names.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.collections.ComponentList;
import app.ui.ScreenManager;
import app.ui2.CarouselScreen;
import app.ui2.MessageScreen;
import app.ui2.OptionMenuScreen;
import app.ui2.TextEditScreen;
import app.ui3.ReviewScreen;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

import org.microemu.MIDletBridge;

/** The text input chain and the carousel of the NTest MIDlet. */
public class NTestJobsTest {

    /** Types the text in the phone's text editor and answers it with its OK command. */
    private static void answer(Phone phone, String text) throws Exception {
        // The cast fails unless a key has just made the editor the current displayable.
        TextBox editor = (TextBox) phone.current();
        assertEquals("输入", editor.getTitle());
        editor.setString(text);
        Field ok = TextEditScreen.class.getDeclaredField("okCommand");
        // okCommand is private and static, hence the reflection and the null owner passed to get.
        ok.setAccessible(true);
        MIDletBridge.getMIDletAccess(phone.midlet).getDisplayAccess()
                .commandAction((Command) ok.get(null), editor);
        // Waits until the command and any screen change it puts have been handled, so callers
        // assert on the next screen.
        phone.sync();
    }

    /** The shown message box with that title on the glyph list. */
    private static String shown(Phone phone, String title) {
        ComponentList widgets = (ComponentList) Phone.get(phone.get("mainList"), "widgets");
        for (int i = 0; i < widgets.size(); i++) {
            // Closed boxes stay in the list but are skipped, so an earlier box with the same title
            // is not taken.
            if (widgets.get(i) instanceof MessageScreen && widgets.get(i).isVisible()
                    && title.equals(Phone.get(widgets.get(i), "title"))) {
                return (String) Phone.get(widgets.get(i), "message");
            }
        }
        return null;
    }

    @Test
    public void menuChainsTwoTextInputsAndEchoesEach() throws Exception {
        Phone phone = new Phone("NTest");
        Object list = phone.current();
        phone.press(Phone.LEFT_SOFT);
        // Nothing has been typed yet, so the first box echoes the empty string.
        assertEquals("", shown(phone, "input1"));
        phone.press('5');
        TextEditScreen first = (TextEditScreen) phone.top();
        assertEquals("input", Phone.get(first, "message"));
        phone.paint();
        phone.press(Phone.RIGHT_SOFT);
        // The right soft key closes the editor widget, leaving nothing on top.
        assertNull(phone.top());

        // The second '5' moves from the editor widget to the TextBox that answer expects.
        phone.press(Phone.LEFT_SOFT, '5', '5');
        answer(phone, "hello");
        // Once OK is answered, the display goes back to the glyph list itself.
        assertSame(list, phone.current());
        phone.press(Phone.LEFT_SOFT);
        assertEquals("hello", shown(phone, "input2"));
        TextEditScreen second = (TextEditScreen) phone.top();
        assertEquals("i", Phone.get(second, "message"));
        phone.press('5');
        answer(phone, "world");
        phone.press(Phone.LEFT_SOFT);
        assertEquals("world", shown(phone, "input3"));
        phone.paint();
    }

    @Test
    public void exitSlidesInTheCarouselThatShowsTheChosenScreen() throws Exception {
        Phone phone = new Phone("NTest");
        OptionMenuScreen list = (OptionMenuScreen) phone.current();
        CarouselScreen tabs = (CarouselScreen) phone.get("tabs");
        phone.press(Phone.RIGHT_SOFT);
        assertSame(tabs, phone.top());
        // Polls for at most 50 tries of 20 ms until the carousel has shrunk to 50 pixels under the
        // list's logical width.
        for (int i = 0; i < 50 && tabs.getWidth() > list.getLogicalWidth() - 50; i++) {
            Thread.sleep(20);
        }
        assertTrue(tabs.getWidth() <= list.getLogicalWidth() - 50);
        phone.paint();
        phone.press(Phone.DOWN);
        // DOWN right after opening lands on index 0, and UP right after opening lands on index 1.
        assertEquals(0, Phone.get(tabs, "currentIndex"));
        phone.press(Phone.UP, Phone.RIGHT_SOFT);
        assertFalse(tabs.isVisible());
        assertSame(list, phone.current());

        phone.press(Phone.RIGHT_SOFT, Phone.UP);
        assertEquals(1, Phone.get(tabs, "currentIndex"));
        phone.press(Phone.LEFT_SOFT);
        // The left soft key hides the carousel and shows the screen it points at, here a
        // ReviewScreen titled "w".
        assertEquals("w", Phone.get((ReviewScreen) phone.current(), "title"));
        assertFalse(tabs.isVisible());
    }

    @Test
    public void aCarouselWithNoScreenDrawsAndKeepsItsIndexUnset() {
        Phone phone = new Phone("NTest");
        OptionMenuScreen list = (OptionMenuScreen) phone.current();
        // No screens are ever added, so currentIndex has nothing to point at.
        CarouselScreen empty = new CarouselScreen((ScreenManager) phone.get("display"));
        // Adding and opening run on the event thread, so they cannot race the key events.
        phone.run(() -> {
            list.addWidget(empty);
            empty.open();
        });
        // Drawing must not throw with no screen to show.
        phone.paint();
        phone.press(Phone.UP);
        // -1 stays after UP and DOWN, so moving on an empty carousel changes nothing.
        assertEquals(-1, Phone.get(empty, "currentIndex"));
        phone.press(Phone.DOWN);
        assertEquals(-1, Phone.get(empty, "currentIndex"));
    }
}
