package headers

import okhttp3.Headers
import okio.BufferedSource

class HeadersReader(private val source: BufferedSource) {
    // Limit on the total length of the header lines read
    private var bytesRemaining: Long = 262144L

    /**
     * Reads header lines up to the first empty line.
     */
    fun readHeaders(): Headers {
        val headers = Headers.Builder()
        while (true) {
            val line = readLine()
            // The empty line ends the block and is not added as a header.
            if (line.isEmpty()) {
                break
            }
            headers.add(line)
        }
        return headers.build()
    }

    fun readLine(): String {

        val result = source.readUtf8LineStrict(bytesRemaining)
        // Every line draws on one shared budget, so later lines get a smaller limit across the
        // whole header block.
        bytesRemaining -= result.length.toLong()
        return result
    }

    companion object {

    }
}
