/*
 * Services a widget needs from its screen: redraws, open-stack changes, logical size, rotation and
 * paint state.
 */
package app.ui;

public interface ScreenHost {
    void requestRedraw();

    void openWidget(Component widget);

    void closeWidget(Component widget);

    int getLogicalWidth();

    int getLogicalHeight();

    int getRotation();

    boolean isPainted();
    
    ScreenManager getScreenManager();
}
