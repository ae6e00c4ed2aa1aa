package app.util.text

import okio.Buffer
import java.io.EOFException

/**
 * Probes the first bytes of this buffer to guess whether it carries printable text or binary.
 */
fun Buffer.isPrintableText(): Boolean {
    // Running out of data while reading the probe means the buffer is reported as not printable.
    return try {
        val probe = Buffer()
        copyTo(probe, 0, minOf(size, 64L))
        repeat(16) {
            if (probe.exhausted()) return true
            val code = probe.readUtf8CodePoint()
            // A control character that is not whitespace marks the content as binary.
            if (Character.isISOControl(code) && !Character.isWhitespace(code)) return false
        }
        true
    } catch (e: EOFException) {
        false
    }
}
