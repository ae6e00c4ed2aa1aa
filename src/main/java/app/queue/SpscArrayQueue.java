package app.queue;

import io.reactivex.internal.util.Pow2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.internal.fuseable.SimplePlainQueue;

/**
 * SPSC array queue.
 * A single thread offers elements and a single thread polls them.
 *
 * @param <E> Type of the elements in the queue.
 */
@SuppressWarnings("serial")
public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E> {
    private static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    final int lookAheadStep;
    final int mask;
    final AtomicLong consumerIndex;
    final AtomicLong producerIndex;
    long producerLimit;

    /**
     * Constructor of the SPSC Array Queue.
     *
     * @param requestedCapacity Requested capacity of the queue.
     */
    public SpscArrayQueue(final int requestedCapacity) {
        super(Pow2.roundToPowerOfTwo(requestedCapacity));
        // Masking with length() - 1 maps an index into the array only for a power-of-two length:
        // length 8 gives mask 7, and index 13 goes to slot 5.
        mask = length() - 1;
        consumerIndex = new AtomicLong();
        producerIndex = new AtomicLong();
        // Capacity 64 gives a step of 16; capacities below 4 give 0, so only the current slot is
        // checked.
        lookAheadStep = Math.min(requestedCapacity / 4, maxLookaheadStep);
    }

    int maskIndex(long index) {
        return mask & (int) index;
    }

    int calcOffset(long index, int mask) {
        return (int) index & mask;
    }

    E lvElement(int offset) {
        return get(offset);
    }

    @Override
    public void clear() {
        while ((poll() != null) || !isEmpty()) {
        }
    }

    void soConsumerIndex(long newValue) {
        consumerIndex.lazySet(newValue);
    }

    void soElement(int offset, E value) {
        lazySet(offset, value);
    }


    void soProducerIndex(long newValue) {
        producerIndex.lazySet(newValue);
    }

    /**
     * Returns true if there are no elements in the queue.
     *
     * @return True if there are no elements in the queue.
     */
    @Override
    public boolean isEmpty() {
        return (producerIndex.get() == consumerIndex.get());
    }

    /**
     * Adds a new element to the queue.
     *
     * @param element Element to add.
     * @return True if the element has been added.
     */
    @Override
    public boolean offer(E element) {
        Objects.requireNonNull(element, "Null is not a valid element");
        int mask = this.mask;
        long producerIndex = this.producerIndex.get();
        int offset = calcOffset(producerIndex, mask);
        // Below producerLimit every slot is already known free, so no element load is needed.
        if (producerIndex >= producerLimit) {
            long lookAheadElementOffset = producerIndex + lookAheadStep;
            // A null slot this far ahead means all slots up to it are free, because the single
            // consumer empties slots in order.
            if (null == lvElement(calcOffset(lookAheadElementOffset, mask)))  { // LoadLoad
                producerLimit = lookAheadElementOffset;
            } else {
                if (null != lvElement(offset)) {
                    // The current slot still holds an element, so the queue is full.
                    return false;
                }
            }
        }

        // The element is stored before the index, so a reader that sees the new index also finds
        // the element.
        soElement(offset, element); // StoreStore
        soProducerIndex(producerIndex + 1L); // StoreStore
        return true;
    }

    /**
     * Adds two elements at once: either both are added, in order, or neither.
     *
     * @param first First element to add.
     * @param second Second element to add.
     * @return True if both elements have been added.
     */
    @Override
    public boolean offer(E first, E second) {
        Objects.requireNonNull(first, "Null is not a valid element");
        Objects.requireNonNull(second, "Null is not a valid element");
        int mask = this.mask;
        // A capacity of one has no room for two elements.
        if (mask == 0) {
            return false;
        }
        long producerIndex = this.producerIndex.get();
        int secondOffset = calcOffset(producerIndex + 1L, mask);
        // A null second slot means the first slot is free too, because the single consumer
        // empties slots in order.
        if (null != lvElement(secondOffset)) {
            return false;
        }
        // The second element is stored first, so the consumer, which stops at the first null
        // slot, sees both elements together.
        soElement(secondOffset, second); // StoreStore
        soElement(calcOffset(producerIndex, mask), first); // StoreStore
        soProducerIndex(producerIndex + 2L); // StoreStore
        return true;
    }

    /**
     * Retrieves and removes the head of this queue, or returns null if this queue is empty.
     *
     * @return The head of the queue, or null if the queue is empty.
     */
    @Override
    public E poll() {
        long consumerIndex = this.consumerIndex.get();
        int offset = maskIndex(consumerIndex);
        E e = lvElement(offset); // LoadLoad
        if (null == e) {
            return null;
        }
        soConsumerIndex(consumerIndex + 1); // StoreStore
        // The slot is nulled last; the producer reuses it only after it reads null there.
        soElement(offset, null); // StoreStore
        return e;
    }

}
