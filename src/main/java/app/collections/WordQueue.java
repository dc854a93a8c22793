package app.collections;

/**
 * Thin typed wrapper over LinkedQueue; dequeue and peek return null when empty, and the casts hold
 * because only Word values are enqueued here.
 */
public final class WordQueue {
    private LinkedQueue queue = new LinkedQueue();

    public final void enqueue(Word word) {
        queue.enqueue(word);
    }

    public final Word dequeue() {
        return (Word) queue.dequeue();
    }

    public final Word peek() {
        return (Word) queue.peek();
    }

    public final boolean isEmpty() {
        return queue.isEmpty();
    }
}
