package app.collections;

/**
 * Thin typed wrapper over LinkedStack; pop and peek return null when empty, and the casts hold
 * because only SoftKeyLabels values are pushed here.
 */
public final class SoftKeyStack {
    private LinkedStack stack = new LinkedStack();

    public final void push(SoftKeyLabels labels) {
        stack.push(labels);
    }

    public final SoftKeyLabels pop() {
        return (SoftKeyLabels) stack.pop();
    }

    public final SoftKeyLabels peek() {
        return (SoftKeyLabels) stack.peek();
    }

    public final boolean isEmpty() {
        return stack.isEmpty();
    }
}
