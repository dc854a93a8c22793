package app.collections;

import app.ui.Component;

/**
 * Singly linked node; a null next marks the last node, and ComponentStack keeps a node with a null
 * value as its head.
 */
public final class ListNode {
    private Component value;
    private ListNode next;

    public ListNode(Component value) {
        this.value = value;
    }

    public final void setNext(ListNode next) {
        this.next = next;
    }

    public final ListNode getNext() {
        return this.next;
    }

    public final Component getValue() {
        return this.value;
    }
}
