package app.collections;

/**
 * Package-private node used only by LinkedQueue; a null next ends the chain.
 */
final class QueueNode {
    private Object value;
    private QueueNode next;

    public QueueNode(Object value) {
        this.value = value;
    }

    public final void setNext(QueueNode next) {
        this.next = next;
    }

    public final QueueNode getNext() {
        return this.next;
    }

    public final Object getValue() {
        return this.value;
    }
}
