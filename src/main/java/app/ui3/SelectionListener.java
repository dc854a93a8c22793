package app.ui3;

/**
 * ReviewScreen calls onConfirm for the right or down key and onCancel for the left or up key.
 */
public interface SelectionListener {

    void onConfirm();

    void onCancel();
}
