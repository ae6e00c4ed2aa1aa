package app.queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.fuseable.SimplePlainQueue;

/**
 * MPSC linked queue.
 * Multiple threads can offer elements, but a single thread consumes the queue.
 *
 * @param <T> Type of the elements in the queue.
 */
public final class MpscLinkedQueue<T> implements SimplePlainQueue<T> {

    /**
     * producerNode is the last node linked in; consumerNode is the stub node whose next link holds
     * the head element.
     */
    private final AtomicReference<Node<T>> producerNode;
    private final AtomicReference<Node<T>> consumerNode;

    /**
     * Constructor of the MPSC queue.
     */
    public MpscLinkedQueue() {
        producerNode = new AtomicReference<Node<T>>();
        consumerNode = new AtomicReference<Node<T>>();
        // A single empty stub node is shared by both ends, so a new queue starts empty.
        Node<T> node = new Node<T>();
        setConsumerNode(node);
        swapProducerNode(node);
    }

    Node<T> getConsumerNode() {
        return consumerNode.get();
    }

    Node<T> loadConsumerNode() {
        return consumerNode.get();
    }

    Node<T> getProducerNode() {
        return producerNode.get();
    }

    @Override
    public void clear() {
        while ((poll() != null) && !isEmpty()) {
        }
    }


    void setConsumerNode(Node<T> newValue) {
        consumerNode.lazySet(newValue);
    }

    Node<T> swapProducerNode(Node<T> newValue) {
        return producerNode.getAndSet(newValue);
    }

    /**
     * Returns true if there are no elements in the queue.
     *
     * @return True if there are no elements in the queue.
     */
    @Override
    public boolean isEmpty() {
        return (loadConsumerNode() == getProducerNode());
    }

    /**
     * Adds a new element to the queue.
     *
     * @param element Element to add.
     * @return True if the element has been added.
     */
    @Override
    public boolean offer(T element) {

        Objects.requireNonNull(element, "Null is not a valid element");
        Node<T> newNode = new Node<T>(element);
        // getAndSet claims the tail atomically among producers, but the old tail is linked
        // afterwards, so poll can briefly see a claimed tail with a null next.
        swapProducerNode(newNode).setNext(newNode);
        return true;
    }

    /**
     * Adds two elements at once: they are linked to each other before the tail is claimed, so no
     * other producer's element lands between them.
     *
     * @param first First element to add.
     * @param second Second element to add.
     * @return True, as both elements are always added.
     */
    @Override
    public boolean offer(T first, T second) {
        Objects.requireNonNull(first, "Null is not a valid element");
        Objects.requireNonNull(second, "Null is not a valid element");
        Node<T> firstNode = new Node<T>(first);
        Node<T> secondNode = new Node<T>(second);
        firstNode.setNext(secondNode);
        swapProducerNode(secondNode).setNext(firstNode);
        return true;
    }

    /**
     * Retrieves and removes the head of this queue, or returns null if this queue is empty.
     *
     * @return The head of the queue, or null if the queue is empty.
     */
    @Override
    public T poll() {
        Node<T> currConsumerNode = getConsumerNode();
        Node<T> nextNode = currConsumerNode.getNext();
        if (nextNode == null) {
            // The queue is empty only when both ends share this node; otherwise a producer is
            // between its swap and its link.
            if (currConsumerNode == getProducerNode()) {
                return null;
            }
            // Spin until that producer links its node.
            do {
                nextNode = currConsumerNode.getNext();
            } while (nextNode == null);
        }
        // Clearing the value lets this node become the new stub without keeping the element
        // reachable.
        T nextValue = nextNode.takeValue();
        setConsumerNode(nextNode);
        return nextValue;
    }

    /**
     * Helper class for the linked list of the queue.
     */
    static final class Node<E> extends AtomicReference<Node<E>> {
        private E value;

        Node() {
        }

        Node(E val) {
            setValue(val);
        }

        public E takeValue() {
            final E temp = getValue();
            setValue(null);
            return temp;
        }

        public E getValue() {
            return value;
        }

        public Node<E> getNext() {
            return get();
        }

        public void setNext(Node<E> newValue) {
            lazySet(newValue);
        }

        public void setValue(E newValue) {
            value = newValue;
        }
    }
}
