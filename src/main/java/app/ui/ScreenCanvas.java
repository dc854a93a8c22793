/*
 * Full-screen canvas that renders into an off-screen image and copies it to the screen, applying
 * the rotation transform through drawRegion when it is not TRANS_NONE. It keeps every added widget
 * in a list and the open ones in a stack. The top of that stack takes key events, and the canvas's
 * own key hooks and hotspots run only when the stack is empty. Each paint draws the subclass
 * content first, then closed visible widgets, then open ones so they land above.
 */
package app.ui;

import app.collections.ListNode;
import app.collections.ComponentList;
import app.collections.ComponentStack;
import app.geometry.Point;
import app.geometry.PointList;
import app.geometry.PositionListener;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Base screen: supports widgets, input and rotation.
 */
public abstract class ScreenCanvas extends Canvas implements ScreenHost {

    private ComponentList widgets;
    private ComponentStack openWidgets;
    private PointList hotspots;
    protected PositionListener hotspotHandler;

    private ScreenManager screenManager;

    private Image rotatedBuffer;
    private Image normalBuffer;
    private Image frameBuffer;
    protected int rotation = Sprite.TRANS_NONE;
    private boolean painted;

    public ScreenCanvas() {
        setFullScreenMode(true);
        this.widgets = new ComponentList();
        this.openWidgets = new ComponentStack();
        this.hotspots = new PointList();
        // Sizes are read once here. The rotated image swaps them, so a 240x320 canvas gets a
        // 320x240 buffer that matches getLogicalWidth and getLogicalHeight when rotated.
        normalBuffer = Image.createImage(getWidth(), getHeight());
        rotatedBuffer = Image.createImage(getHeight(), getWidth());
        frameBuffer = normalBuffer;
    }

    private void selectBuffer(boolean rotated) {
        frameBuffer = rotated ? rotatedBuffer : normalBuffer;
        onRotationChanged();
    }

    public final void setRotation(int rotation) {
        this.rotation = rotation;
        // Any transform other than TRANS_NONE selects the swapped buffer.
        if (this.rotation != Sprite.TRANS_NONE) {
            selectBuffer(true);
        } else {
            selectBuffer(false);
        }
        repaint();
    }

    public final int getRotation() {
        return rotation;
    }

    public final boolean isRotated(){
        return this.rotation != Sprite.TRANS_NONE;
    }

    public final void addWidget(Component widget) {
        this.widgets.add(widget);
        // The host must be set before setOpen, which ignores widgets without one.
        widget.setHost(this);
        if(widget.isVisible() && widget.isEnabled()){
            widget.setOpen(true);
        }
    }

    public final int getLogicalWidth() {
        return (isRotated()) ? this.getHeight() : this.getWidth();
    }

    public final int getLogicalHeight() {
        return (isRotated()) ? this.getWidth() : this.getHeight();
    }

    public final void openWidget(Component widget) {
        // A widget already on the stack, or a disabled one, is not pushed, so each widget appears
        // at most once.
        if (!this.openWidgets.contains(widget) && widget.enabled) {
            this.openWidgets.push(new ListNode(widget));
        }
    }

    public final void closeWidget(Component widget) {
        // The top entry is popped directly, and a widget lower down is removed from the middle.
        if (this.openWidgets.peek().equals(widget)) {
            this.openWidgets.pop();
        } else {
            this.openWidgets.remove(widget);
        }
    }

    public final void addPoint(Point point) {
        this.hotspots.add(point);
    }

    public final void setScreenManager(ScreenManager screenManager) {
        this.screenManager = screenManager;
    }

    public final ScreenManager getScreenManager() {
        return this.screenManager;
    }

    private void notifyHotspot(int key, int state) {
        if (this.hotspotHandler != null) {
            Point position;
            for (int i = 0; i < this.hotspots.size(); i++) {
                if ((position = this.hotspots.get(i)).getX() == key) {
                    this.hotspotHandler.onPointChanged(position.getY(), state);
                }
            }
        }
    }

    /*
     * Key states: 1 = pressed, 2 = released, 3 = repeated.
     */
    private void dispatchKey(int key, int state) {
        // Called only when the stack is not empty, so the top widget is always present here.
        Component activeWidget = (this.openWidgets.isEmpty()) ? null : this.openWidgets.peek().getValue();
        if (state == 1) {
            activeWidget.notifyHotspot(key, 1);
            activeWidget.onKeyPressed(key);
        } else if (state == 2) {
            activeWidget.notifyHotspot(key, 2);
            activeWidget.onKeyReleased();
        } else if (state == 3) {
            activeWidget.notifyHotspot(key, 3);
            activeWidget.onKeyRepeated(key);
        }
    }

    public void keyPressed(int key) {
        // With no open widget the canvas handles the key, running its hook first and then its own
        // hotspots. Once a widget is open, neither runs.
        if (this.openWidgets.isEmpty()) {
            this.onKeyPressed(key);
            this.notifyHotspot(key, 1);
        } else {
            dispatchKey(key, 1);
        }
    }

    public void keyRepeated(int key) {
        if (this.openWidgets.isEmpty()) {
            this.onKeyRepeated(key);
            this.notifyHotspot(key, 3);
        } else {
            dispatchKey(key, 3);
        }
    }

    public void keyReleased(int key) {
        // Releases have no canvas hook, only hotspots.
        if (this.openWidgets.isEmpty()) {
            this.notifyHotspot(key, 2);
        } else {
            dispatchKey(key, 2);
        }
    }

    public void onKeyPressed(int key) {
    }

    public void onKeyRepeated(int key) {
    }

    public final boolean isPainted() {
        return this.painted;
    }

    public void paint(Graphics g) {
        // Set before drawing, so Component.setVisible starts asking for redraws after the first
        // paint.
        painted = true;
        this.paintContent(frameBuffer.getGraphics());
        // A fresh Graphics for widgets, so colour, font or clip left by paintContent do not carry
        // over.
        Graphics scratchpad = frameBuffer.getGraphics();
        Component widget;
        for (int i = 0; i < this.widgets.size(); i++) {
            // Open widgets are skipped here and drawn afterwards, above the rest. A disabled
            // widget can never open, so it is always drawn in this pass.
            if ((widget = this.widgets.get(i)).isVisible() && !widget.isOpen()) {
                widget.paintIfVisible(scratchpad);
            }
        }
        ComponentList list;
        if ((list = this.openWidgets.toComponentList()).size() != 0) {
            for (int i = list.size() - 1; i >= 0; --i) {
                list.get(i).paintIfVisible(scratchpad);
            }
        }
        if(isRotated()){
            // Rotation is applied as the Sprite transform when copying, turning the swapped buffer
            // back to the physical screen size.
            g.drawRegion(frameBuffer, 0, 0,
                    frameBuffer.getWidth(), frameBuffer.getHeight(), rotation,0,0,
                    Graphics.TOP | Graphics.LEFT);
        }else{
            g.drawImage(frameBuffer, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }

    public abstract void paintContent(Graphics g);

    public final void requestRedraw(){
        this.repaint();
    }

    protected void onRotationChanged() {
    }
}
