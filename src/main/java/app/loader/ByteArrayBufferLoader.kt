/*
 * Wraps the byte array in a ByteBuffer backed by that same array, without copying it.
 */
package app.loader

import java.nio.ByteBuffer
import coil.request.Options

internal class ByteArrayBufferLoader : ModelLoader<ByteArray, ByteBuffer> {

    override fun convert(data: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(data)
    }
}
