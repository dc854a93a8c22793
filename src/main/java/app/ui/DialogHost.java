package app.ui;

import app.collections.SoftKeyStack;

/**
 * A host that also exposes the stack of soft key labels that its dialogs push.
 */
public interface DialogHost extends ScreenHost {
    SoftKeyStack getSoftKeyStack();
}
