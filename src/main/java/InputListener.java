/*
 * First step of a two-step text input on NTest. The text received is shown in a message screen. A
 * second edit screen then opens, and ConfirmInputListener handles its text.
 */
import app.geometry.TextListener;
import app.ui2.MessageScreen;
import app.ui2.TextEditScreen;

final class InputListener implements TextListener {
    private final NTest owner;

    InputListener(NTest owner) {
        this.owner = owner;
    }

    public final void onText(String text) {
        MessageScreen msg = new MessageScreen("input2", text);
        NTest.getMainList(this.owner).addWidget(msg);
        msg.open();

        TextEditScreen input = new TextEditScreen("i");
        input.setListener(new ConfirmInputListener(this));
        NTest.getMainList(this.owner).addWidget(input);
        input.open();
    }

      /**
       * Lets ConfirmInputListener reach the owning NTest through the listener it was given.
       */
      static NTest getOwner(InputListener listener) {
        return listener.owner;
    }
}
