package app.util.text

import io.c_2
import java.io.EOFException

/**
 * Probes the first bytes of this buffer to guess whether it carries printable text or binary.
 */
fun c_2.isPrintableText(): Boolean {
    // Running out of data while reading the probe means the buffer is reported as not printable.
    return try {
        val probe = c_2()
        w0(probe, 0, minOf(b1(), 64L))
        repeat(16) {
            if (probe.D()) return true
            val code = probe.Z0()
            // A control character that is not whitespace marks the content as binary.
            if (Character.isISOControl(code) && !Character.isWhitespace(code)) return false
        }
        true
    } catch (e: EOFException) {
        false
    }
}
