/*
 * Second step of a two-step text input: the text received is shown in a new message screen added
 * to the owning NTest's main list.
 */
import app.geometry.TextListener;
import app.ui2.MessageScreen;

final class ConfirmInputListener implements TextListener {

    private final InputListener parent;

    ConfirmInputListener(InputListener parent) {
        this.parent = parent;
    }

    public final void onText(String text) {
        MessageScreen msg = new MessageScreen("input3", text);
        NTest.getMainList(InputListener.getOwner(this.parent)).addWidget(msg);
        msg.open();
    }
}
