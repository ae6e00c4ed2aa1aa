/*
 * Buffers writes in memory in front of a wrapped Sink. Each write method appends to the shared
 * buffer inside commit, which refuses to run once the sink is closed. It then calls
 * emitCompleteSegments, so only whole segments reach the sink and a partial tail stays buffered.
 * flush and close send that remainder. If the final write fails, close still closes the sink and
 * then rethrows the first error.
 */
package io

import java.nio.ByteBuffer

class RealBufferedSink(@JvmField val sink: Sink) : BufferedSink {
  @JvmField var closed = false
  override val buffer = Buffer()
  override fun writeDecimalInt(i: Int): BufferedSink = commit {
    buffer.writeDecimalInt(i)
    emitCompleteSegments()
  }

  override fun writeByte(b: Int): BufferedSink = commit {
    buffer.writeByte(b)
    emitCompleteSegments()
  }

  override fun writeByteString(byteString: ByteString): BufferedSink = commit {
    buffer.writeByteString(byteString)
    emitCompleteSegments()
  }

  override fun writeAll(source: Source): Long {
    var totalBytesRead = 0L
    while (true) {
      // Each pass reads up to 8192 bytes straight into the buffer, and -1 marks the source as
      // exhausted. For example, a 20000-byte source is read as 8192, 8192 and 3616 bytes, then -1,
      // so the method returns 20000.
      val readCount = source.read(buffer, 8192L)
      if (readCount == -1L) break
      totalBytesRead += readCount
      emitCompleteSegments()
    }
    return totalBytesRead
  }

  override fun emitCompleteSegments(): BufferedSink = commit {
    val byteCount = buffer.completeSegmentByteCount()
    // Only the byte count that Buffer reports as complete is written, so a trailing partial
    // segment waits for more data, a flush or a close.
    if (byteCount > 0L) sink.write(buffer, byteCount)
    this
  }

  override fun writeDecimalLong(v: Long): BufferedSink = commit {
    buffer.writeDecimalLong(v)
    emitCompleteSegments()
  }

  override fun write(source: Buffer, byteCount: Long) {
    commit {
      buffer.write(source, byteCount)
      emitCompleteSegments()
    }
  }

  override fun writeUtf8(string: String): BufferedSink = commit {
    buffer.writeUtf8(string)
    emitCompleteSegments()
  }

  override fun close() {
    if (closed) return

    // Emit buffered data to the underlying sink. If this fails, we still need
    // to close the sink; otherwise we risk leaking resources.
    var thrown: Throwable? = null
    try {
      if (buffer.size() > 0L) {
        sink.write(buffer, buffer.size())
      }
    } catch (e: Throwable) {
      // The write failure is kept here so the sink below is still closed.
      thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      // A close failure is kept only when the write succeeded, so the first error is the one
      // rethrown.
      if (thrown == null) thrown = e
    }

    // closed is set before any rethrow, so a second call to close returns at once even after a
    // failure.
    closed = true

    if (thrown != null) throw thrown
  }

  override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int) = commit {
    buffer.writeUtf8(string, beginIndex, endIndex)
    emitCompleteSegments()
  }

  override fun writeHexadecimalLong(v: Long): BufferedSink = commit {
    buffer.writeHexadecimalLong(v)
    emitCompleteSegments()
  }

  override fun flush() = commit {
    // Unlike the write methods, flush also sends the partial tail before it flushes the sink.
    if (buffer.size() > 0L) {
      sink.write(buffer, buffer.size())
    }
    sink.flush()
  }

  override fun timeout() = sink.timeout()

  override fun isOpen(): Boolean = !closed

  override fun write(source: ByteArray, offset: Int, byteCount: Int) =
    commit {buffer.write(source, offset, byteCount)
      emitCompleteSegments()
    }

  override fun write(source: ByteArray): BufferedSink = commit {
    buffer.write(source)
    emitCompleteSegments()
  }

  override fun writeShort(s: Int): BufferedSink = commit {
    buffer.writeShort(s)
    emitCompleteSegments()
  }

  override fun write(source: ByteBuffer): Int = commit {
    val result = buffer.write(source)
    emitCompleteSegments()
    result
  }

  override fun toString() = "buffer($sink)"

  // Fails once the sink is closed, otherwise runs the write and returns its result.
  private inline fun <T> commit(producer: () -> T): T {
    // Every write and flush goes through this check.
    if (closed) throw IllegalStateException("closed")
    return producer.invoke()
  }
}
