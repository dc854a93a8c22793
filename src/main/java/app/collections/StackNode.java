package app.collections;

/**
 * Package-private node used only by LinkedStack; a null next ends the chain.
 */
final class StackNode {
    private Object value;
    private StackNode next;

    public StackNode(Object value) {
        this.value = value;
    }

    public final void setNext(StackNode next) {
        this.next = next;
    }

    public final StackNode getNext() {
        return this.next;
    }

    public final Object getValue() {
        return this.value;
    }
}
