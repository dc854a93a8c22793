/*
 * Shows a text bubble that a timer clears. showText makes it visible and starts a fresh DelayTimer
 * with this as its Tickable, and tick drops the text.
 */
package app.ui2;

import app.ui.Component;

import javax.microedition.lcdui.Graphics;

public final class BubbleNotifier extends Component implements Tickable {

    private BubbleRenderer textPainter;
    private DelayTimer hideTimer;
    private String text;

    public BubbleNotifier() {
        super();
        // Disabled, so setOpen never pushes it: it takes no keys and is painted beneath open
        // widgets.
        this.enabled = false;
        this.textPainter = new BubbleRenderer();
    }

    public final void paint(Graphics g) {
        this.textPainter.drawBubble(g, this.text, host.getLogicalWidth(), host.getLogicalHeight());
    }

    public final void showText(String message, int duration) {

        if(!this.isVisible()){
            this.setVisible(true);
        }
        this.text = message;
        if (this.hideTimer != null) {
            // Cancelled first so only the latest duration applies.
            this.hideTimer.cancel();
            this.hideTimer = new DelayTimer(this, duration);
        } else {
            this.hideTimer = new DelayTimer(this, duration);
        }

        this.requestRedraw();
    }

    public final void tick(){
        this.text = null;
        this.requestRedraw();
    }
}
