package app.collections;

public final class LinkedStack {
    /**
     * Sentinel node with a null value that is never returned; its next is the top, and a null
     * next means the stack is empty.
     */
    private StackNode sentinel = new StackNode(null);

    public final void push(Object value) { // 创建单链表的结点
        StackNode node = new StackNode(value); // 入栈，检查是否为第一个入栈的对象
        if (isEmpty()) { // 是，该元素为最后一个结点，下个结点的值为NULL
            sentinel.setNext(node);
        } else { // 否，下个结点的值设置为哨兵的下个值
            node.setNext((sentinel.getNext()));
            sentinel.setNext(node); // 哨兵结点的下个值设置为新的结点
        }
    }

    /**
     * Returns null when empty, so a stored null value cannot be told apart from an empty stack.
     */
    public final Object pop() { // 出栈，检查是否为空
        if (isEmpty()) { // 是，返回空
            return null;
        } else { // 否，取出哨兵的下个结点
            StackNode node = sentinel.getNext(); // 哨兵结点的下一个设置为要拿走的对象的下一个
            sentinel.setNext(node.getNext());
            return node.getValue(); // 获得拿走对象的值
        }
    }

    public final Object peek() { // 查看栈顶，检查是否为空
        if (isEmpty()) { // 是，返回空
            return null;
        } else {
            return sentinel.getNext().getValue(); // 否，返回哨兵下个对象的值
        }
    }

    public final boolean isEmpty() { // 检查是否为空，哨兵结点的下个值为空
        if (sentinel.getNext() == null) { // 是，返回对
            return true;
        } else {
            return false; // 否，返回错
        }
    }
}
