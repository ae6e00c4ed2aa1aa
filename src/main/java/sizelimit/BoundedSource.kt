/*
 * Enforces an exact byte count on a wrapped okio source by keeping a running total across reads.
 * In truncate mode each read is capped at the bytes still allowed, and it reports end of stream
 * once the limit is met. Otherwise the delegate may overshoot. Ending before expectedSize, or
 * going past it, throws IOException, and any overshooting bytes are first cut from the sink.
 */
package sizelimit

import okio.Buffer
import okio.Source
import okio.ForwardingSource
import java.io.IOException

class BoundedSource(
    delegate: Source,
    private val expectedSize: Long,
    private val truncate: Boolean
) : ForwardingSource(delegate) {

    private var bytesRead: Long = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        var redactedByteCount = byteCount
        if (bytesRead > expectedSize) {
            redactedByteCount = 0L
        } else if (this.truncate) {
            val remaining = (this.expectedSize - this.bytesRead)
            if (remaining == 0L) return -1L
            redactedByteCount = minOf(redactedByteCount, remaining)
        }
        val read = super.read(sink, redactedByteCount)
        if (read != -1L) bytesRead += read

        // Example: expectedSize 10, bytesRead 8, a read of 5 makes 13, so the last 3 bytes are cut
        // from the sink and it throws.
        if ((bytesRead < expectedSize && read == -1L) || bytesRead > expectedSize) {
            // The sink keeps sink.size minus the overshoot, so bytes past the limit are dropped
            // before throwing.
            if (read > 0 && bytesRead > expectedSize) truncateSink(
                sink, sink.size - (bytesRead - this.expectedSize))
            throw IOException("expected $expectedSize bytes but got $bytesRead")
        }

        return read
    }

    private fun truncateSink(sink: Buffer, newSize: Long) {
        val reminder = Buffer()

        // first move everything out of the sink
        reminder.writeAll(sink)

        // truncate the sink
        sink.write(reminder, newSize)

        reminder.clear()
    }
}
