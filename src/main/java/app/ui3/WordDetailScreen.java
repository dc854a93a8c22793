/*
 * Shows a message screen that also draws a word's text and image, handing that drawing to an
 * ItemPainter after the parent has painted. The text and image name can be changed after
 * construction, and the next paint uses the new values. The image is rendered from its name on
 * every paint. open shows the screen and pushes new soft key labels onto the host's stack.
 */
package app.ui3;

import app.collections.SoftKeyLabels;
import app.ui.DialogHost;
import app.ui2.MenuItem;

import javax.microedition.lcdui.Graphics;

public final class WordDetailScreen extends app.ui2.MessageScreen {
    private ItemPainter painter;
    private String imageName;
    private String text;

    public WordDetailScreen(String message, String text, String imageName) {
        super(message);
        this.text = text;
        this.imageName = imageName;
        painter = new ItemPainter();
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * host must be a DialogHost or the cast throws; this pushes labels with an empty right one.
     */
    public final void open() {
        setVisible(true);
        ((DialogHost) this.host).getSoftKeyStack().push(new SoftKeyLabels("\u5173\u95ed", ""));
    }

    public final void paint(Graphics graphics) {
        // The parent paints first, so the text and image are drawn over it.
        super.paint(graphics);
        painter.drawItem(graphics, host.getLogicalWidth(), host.getLogicalHeight(), text, MenuItem.renderLabel(imageName));
    }
}
