package app.http.cache

import okio.BufferedSink
import okio.BufferedSource
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.internal.addHeaderLenient

internal class CacheEntry {
    val sentRequestAtMillis: Long
    val receivedResponseAtMillis: Long
    val hasHandshake: Boolean
    val headers: Headers
    val cacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(headers) }
    val contentType by lazy(LazyThreadSafetyMode.NONE) { headers["Content-Type"]?.toMediaTypeOrNull() }

    constructor(source: BufferedSource) {
        // Read the data from the cache; the request URL is not part of the entry
        // These readUtf8LineStrict() calls must be run in specific order - to get the data in the correct order
        sentRequestAtMillis = source.readUtf8LineStrict().toLong()
        receivedResponseAtMillis = source.readUtf8LineStrict().toLong()
        hasHandshake = source.readUtf8LineStrict().toInt() > 0

        // Header count tell us how many times we need to parse a List of key-values, and add them to our header list
        val headerList = Headers.Builder().apply {
            repeat(source.readUtf8LineStrict().toInt()) { addHeaderLenient(this, source.readUtf8LineStrict()) }
        }
        headers = headerList.build()
    }

    constructor(response: Response) {
        sentRequestAtMillis = response.sentRequestAtMillis
        receivedResponseAtMillis = response.receivedResponseAtMillis
        hasHandshake = response.handshake != null
        headers = response.headers
    }

    /** Writes this entry to [sink], one value per line */
    fun writeTo(sink: BufferedSink) {
        with(sink) {
            writeDecimalLong(sentRequestAtMillis).writeByte('\n'.code)
            writeDecimalLong(receivedResponseAtMillis).writeByte('\n'.code)
            writeDecimalLong((if (hasHandshake) 1 else 0).toLong()).writeByte('\n'.code)
            writeDecimalLong(headers.size.toLong()).writeByte('\n'.code)
            for (i in 0 until headers.size) {
                writeUtf8(headers.name(i))
                writeUtf8(": ")
                writeUtf8(headers.value(i))
                writeByte('\n'.code)
            }
        }
    }
}
