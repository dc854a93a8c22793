package app.collections;

import app.ui.Entry;

/**
 * Singly linked node; a null next marks the last node, and WordStack keeps a node with a null
 * value as its head.
 */
public final class ListNode {
    private Entry value;
    private ListNode next;

    public ListNode(Entry value) {
        this.value = value;
    }

    public final void setNext(ListNode next) {
        this.next = next;
    }

    public final ListNode getNext() {
        return this.next;
    }

    public final Entry getValue() {
        return this.value;
    }
}
