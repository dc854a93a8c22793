/*
 * Base class for widgets hosted by a screen. It keeps bounds, visibility, an open flag and hotspot
 * points, and leaves drawing to paint. Visibility drives the open flag. Opening or closing pushes
 * the widget onto, or takes it off, the host's stack of open widgets, and the top of that stack
 * receives key input. Hotspots pair a key code (x) with a value (y) that is passed to the hotspot
 * handler.
 */
package app.ui;

import app.geometry.Point;
import app.geometry.PointList;
import app.geometry.PositionListener;

import javax.microedition.lcdui.Graphics;

public abstract class Component {

    protected int left;
    protected int top;
    protected int width;
    protected int height;
    protected boolean visible;
    /**
     * Changes only inside setOpen, so it stays false while there is no host or the widget is
     * disabled.
     */
    private boolean open;
    protected boolean enabled;
    protected ScreenHost host;
    private PointList hotspots;
    protected PositionListener hotspotHandler;

    public Component() {
        this.visible = false;
        this.hotspots = new PointList();
        this.enabled = true;
    }

    public abstract void paint(Graphics g);

    public final void setLeft(int left) {
        this.left = left;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getTop() {
        return this.top;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Ignored without a host or when disabled. A widget made visible before ScreenCanvas.addWidget
     * is therefore not pushed then, and addWidget opens it later if it is visible and enabled.
     */
    public final void setOpen(boolean open) {
        if(this.host != null && this.enabled){
            this.open = open;
            if (this.open) {
                this.host.openWidget(this);
            } else {
                this.host.closeWidget(this);
            }
        }
    }

    public final boolean isOpen() {
        return this.open;
    }

    public final void setVisible(boolean visible) {
        // Visible is stored even when setOpen does nothing, and the redraw waits until the host
        // has painted once.
        this.visible = visible;
        this.setOpen(visible);
        if (this.host != null && this.host.isPainted()){
            this.host.requestRedraw();
        }
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setHost(ScreenHost host){
        this.host = host;
    }

    public final void setHotspotHandler(PositionListener hotspotHandler) {
        this.hotspotHandler = hotspotHandler;
    }

    public final void addPoint(Point point) {
        this.hotspots.add(point);
    }

    public final void notifyHotspot(int key, int state) {
        if (this.hotspotHandler != null) {
            Point position;
            for (int i = 0; i < this.hotspots.size(); i++) {
                // Every point whose x equals the key fires, so duplicate points fire more than
                // once: point (5, 2) and key 5 give onPointChanged(2, state).
                if ((position = this.hotspots.get(i)).getX() == key) {
                    this.hotspotHandler.onPointChanged(position.getY(), state);
                }
            }
        }
    }

    public void onKeyRepeated(int key) {

    }

    public void onKeyPressed(int key) {

    }

    public void onKeyReleased() {

    }

    public final void paintIfVisible(Graphics g) {
        if (this.visible) {
            this.paint(g);
        }
    }

    public final void requestRedraw(){
        // Needs a host, which ScreenCanvas.addWidget sets.
        this.host.requestRedraw();
    }
}
