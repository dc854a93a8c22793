import app.geometry.TextListener;
import app.ui2.MessageScreen;

final class ConfirmInputListener implements TextListener {

    private final InputListener parent;

    ConfirmInputListener(InputListener owner) {
        this.parent = owner;
    }

    /**
     * Echoes the second entered text in a message on the owning NTest's main list.
     */
    public final void onText(String text) {
        MessageScreen msg = new MessageScreen("input3", text);
        NTest.getMainList(InputListener.getTarget(this.parent)).addWidget(msg);
        msg.confirm();
    }
}
