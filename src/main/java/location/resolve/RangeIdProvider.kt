package location.resolve

import java.util.concurrent.atomic.AtomicInteger

/**
 * For 64..128 this returns 64 through 127, then 64 again; range.last is never returned.
 */
class RangeIdProvider(private val range: IntRange) : IdProvider {

  private val counter = AtomicInteger(range.first)

  override fun nextId(): Int {
    // Wraps back to the start of the range once its end is reached
    while (true) {
      val current = counter.get()
      val next = if (current + 1 == range.last) range.first else current + 1
      if (counter.compareAndSet(current, next)) return current
    }
  }
}
