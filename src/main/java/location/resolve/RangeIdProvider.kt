package location.resolve

import java.util.concurrent.atomic.AtomicInteger

/**
 * For 64..128 this returns 64 through 127, then 64 again; range.last is never returned.
 */
class RangeIdProvider(private val range: IntRange) : IdProvider {

  private val counter = AtomicInteger(range.first)

  override fun nextId(): Int {
    // Wraps back to the start of the range once its end is reached
    counter.compareAndSet(range.last, range.first)
    return counter.getAndIncrement()
  }
}
