package app.ui3;

/**
 * ReviewScreen calls onNext for the right or down key and onPrevious for the left or up key.
 */
public interface SelectionListener {

    void onNext();

    void onPrevious();
}
