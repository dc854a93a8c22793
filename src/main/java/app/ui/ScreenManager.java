/*
 * Makes a canvas current on the Display and records it. It also links the canvas back to this
 * manager, so the canvas's widgets can reach the manager through their host.
 */
package app.ui;

import javax.microedition.lcdui.Display;

/**
 * Controls the active canvas.
 */
public final class ScreenManager {

    private Display display;
    private ScreenCanvas currentScreen;

    public ScreenManager(Display display) {
        this.display = display;
    }

    public final Display getDisplay(){
        return this.display;
    }

    public final ScreenCanvas getCurrentScreen(){
        return this.currentScreen;
    }

    public final void show(ScreenCanvas screen) {
        this.display.setCurrent(screen);
        this.currentScreen = screen;
        this.currentScreen.setScreenManager(this);
    }
}
