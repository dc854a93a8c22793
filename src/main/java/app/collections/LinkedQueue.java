package app.collections;

public final class LinkedQueue {
    /**
     * Sentinel node with a null value that is never returned; its next is the front, and a null
     * next means the queue is empty.
     */
    private QueueNode sentinel = new QueueNode(null);

    public final void enqueue(Object value) { // 创建单链表的结点
        QueueNode node = new QueueNode(value); // 入队，检查是否为第一个入队的对象
        if (isEmpty()) { // 是，该元素为最后一个结点，下个结点的值为NULL
            sentinel.setNext(node);
        } else { // 否，下个结点的值设置为哨兵的下个值
            node.setNext((sentinel.getNext()));
            sentinel.setNext(node); // 哨兵结点的下个值设置为新的结点
        }
    }

    /**
     * Returns null when empty, so a stored null value cannot be told apart from an empty queue.
     */
    public final Object dequeue() { // 出队，检查是否为空
        if (isEmpty()) { // 是，返回空
            return null;
        } else { // 否，取出哨兵的下个结点
            QueueNode node = sentinel.getNext(); // 哨兵结点的下一个设置为要拿走的对象的下一个
            sentinel.setNext(node.getNext());
            return node.getValue(); // 获得拿走对象的值
        }
    }

    public final Object peek() { // 查看队首，检查是否为空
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
