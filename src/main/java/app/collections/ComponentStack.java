/*
 * Keeps Component nodes as a stack on a singly linked list behind a head node with a null value,
 * so the top is head's next node. push links a node the caller made in front of the top, and pop
 * and peek read from the front. remove unlinks every node whose value equals the argument.
 * toComponentList copies the values from top to bottom.
 */
package app.collections;

import app.ui.Component;

public final class ComponentStack {
    private ListNode head;    // 头结点
    /**
     * Counts the linked nodes, but isEmpty does not use it and checks head's next node instead.
     */
    private int size = 0;  // 当前栈的长度

    public ComponentStack() {
        head = new ListNode(null);
    }

    public final void push(ListNode node) {
        if (isEmpty()) {
            head.setNext(node);
        } else {
            node.setNext(head.getNext());
            head.setNext(node);
        }
        size++;
    }

    public final ListNode pop() {
        if (isEmpty()) {
            return null;
        } else {
            size--;
            ListNode node = head.getNext();
            head.setNext(node.getNext());
            return node;
        }
    }

    public final ListNode peek() {
        if (isEmpty())
            return null;
        else
            return head.getNext();
    }

    public final boolean isEmpty() {
        if (head.getNext() == null) {
            return true;
        } else {
            return false;
        }
    }

    public final void remove(Component value) {
        if (!isEmpty())
            for (ListNode p = head; p.getNext() != null; ) {
                if (p.getNext().getValue().equals(value)) {
                    // p does not advance after an unlink, so the node that moved up is tested too
                    // and back-to-back matches are all removed.
                    p.setNext(p.getNext().getNext());
                    size--;
                } else {
                    p = p.getNext();
                }
            }
    }

    public final boolean contains(Component value) {
        if (isEmpty())
            return false;
        else {
            for (ListNode p = head; p.getNext() != null; p = p.getNext()) {
                if (p.getNext().getValue().equals(value)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final ComponentList toComponentList() {
        ListNode node = head;
        ComponentList list = new ComponentList();
        // The walk starts at the top, so index 0 of the list is the top; for example, pushing A
        // then B gives [B, A].
        while (node.getNext() != null) {
            list.add(node.getNext().getValue());
            node = node.getNext();
        }
        return list;
    }
}
