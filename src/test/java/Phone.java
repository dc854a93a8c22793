import app.collections.ListNode;
import app.collections.ComponentStack;
import app.ui.Component;
import app.ui.ScreenCanvas;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Starts a MIDlet in MicroEmulator headless and presses its keys through the emulator, as the
 * phone's keypad does.
 */
final class Phone {
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, CENTRE = -5, UP = -1, DOWN = -2, LEFT = -3,
            RIGHT = -4, CLEAR = -8, STAR = 42;

    final MIDlet midlet;

    Phone(String midletClass) {
        // a new emulator, as a new phone: an earlier test's MIDlet is left running in its own,
        // not ended into this one's record stores
        MIDletBridge.clear();
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", midletClass});
        midlet = MIDletBridge.getCurrentMIDlet();
        sync();
    }

    /** Starts the MIDlet anew in a new emulator that keeps this one's record stores. */
    Phone restart() {
        RecordStoreManager stores = MIDletBridge.getRecordStoreManager();
        Phone again = new Phone(midlet.getClass().getName());
        ((Common) MIDletBridge.getMicroEmulator()).setRecordStoreManager(stores);
        return again;
    }

    Phone press(int... keys) {
        for (int key : keys) {
            MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(key);
            MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyReleased(key);
            sync();
        }
        return this;
    }

    /** Presses a key that ends the MIDlet, and waits until the emulator has ended it. */
    void pressToExit(int key) throws InterruptedException {
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(key);
        for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(100);
        }
    }

    /** Opens the menu with the left soft key, goes to a group and, from 0 on, to its item. */
    Phone menu(int group, int item) {
        press(LEFT_SOFT);
        for (int i = 0; i < group; i++) {
            press(DOWN);
        }
        if (item >= 0) {
            press(RIGHT);
            for (int i = 0; i < item; i++) {
                press(DOWN);
            }
        }
        return press(CENTRE);
    }

    /** Waits until the emulator's event queue has handled the keys and what they put. */
    void sync() {
        // twice, since a screen that a key shows is set by an event that the key puts
        run(() -> { });
        run(() -> { });
    }

    /** Runs the code on the event thread and rethrows what it threw there. */
    void run(Runnable code) {
        final Throwable[] thrown = new Throwable[1];
        final Object done = new Object();
        final boolean[] ran = new boolean[1];
        Display.getDisplay(midlet).callSerially(() -> {
            try {
                code.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
            synchronized (done) {
                ran[0] = true;
                done.notifyAll();
            }
        });
        synchronized (done) {
            long end = System.currentTimeMillis() + 5000;
            while (!ran[0] && System.currentTimeMillis() < end) {
                try {
                    done.wait(100);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        if (thrown[0] != null) {
            throw new AssertionError(thrown[0]);
        }
    }

    Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Draws the current screen off-screen, so that a fault in its drawing fails the test. */
    Image paint() {
        Canvas screen = (Canvas) current();
        Image image = Image.createImage(screen.getWidth(), screen.getHeight());
        run(() -> ((ScreenCanvas) screen).paint(image.getGraphics()));
        return image;
    }

    /** The widget that takes the keys on the current screen, or null. */
    Component top() {
        ListNode node = ((ComponentStack) get(current(), "openWidgets")).peek();
        return node == null ? null : node.getValue();
    }

    static Object get(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    Object get(String name) {
        return get(midlet, name);
    }
}
