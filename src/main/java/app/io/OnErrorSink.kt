package app.io

import okio.Buffer
import okio.Sink
import okio.ForwardingSink
import java.io.IOException

/**
 *  Decorator for a sink to handle errors.
 *
 *  When an exception is thrown on any operation, it will
 *  call [onException] and prevent any future calls to be delegated.
 */
open class OnErrorSink(delegate: Sink, private val onException: (IOException) -> Unit) : ForwardingSink(delegate) {

    /**
     * Once set, writes are skipped and flush and close return early, so onException runs at most
     * once per sink.
     */
    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Already failed: consume the source without writing it.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // Set before the callback, so any call it makes back into this sink is already
            // skipped.
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (failed) {
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
