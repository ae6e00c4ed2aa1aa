package sizelimit

import io.c_2
import io.h0_2
import io.l_2
import java.io.IOException

class BoundedSource(
    delegate: h0_2,
    private val expectedSize: Long,
    private val truncate: Boolean
) : l_2(delegate) {

    /**
     * Only successful reads are counted; a -1 result adds nothing.
     */
    private var bytesRead: Long = 0

    override fun r(sink: c_2, byteCount: Long): Long {
        var redactedByteCount = byteCount
        if (bytesRead > expectedSize) {
            redactedByteCount = 0L
        } else if (this.truncate) {
            val remaining = (this.expectedSize - this.bytesRead)
            // At the exact limit, end of stream is reported without asking the delegate.
            if (remaining == 0L) return -1L
            // For example, expectedSize 100, bytesRead 90 and byteCount 8192 request only 10.
            redactedByteCount = minOf(redactedByteCount, remaining)
        }
        val read = super.r(sink, redactedByteCount)
        if (read != -1L) bytesRead += read

        // Fails if the stream ends short of expectedSize or overshoots it.
        if ((bytesRead < expectedSize && read == -1L) || bytesRead > expectedSize) {
            // The sink keeps sink.b1() minus the overshoot, so bytes past the limit are dropped
            // before throwing.
            if (read > 0 && bytesRead > expectedSize) truncateSink(
                sink, sink.b1() - (bytesRead - this.expectedSize))
            throw IOException("expected $expectedSize bytes but got $bytesRead")
        }

        return read
    }

    private fun truncateSink(sink: c_2, newSize: Long) {
        val reminder = c_2()

        // first move everything out of the sink
        reminder.I(sink)

        // truncate the sink
        sink.O(reminder, newSize)

        reminder.a()
    }
}
