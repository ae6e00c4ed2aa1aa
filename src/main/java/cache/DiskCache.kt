package cache

import io.f_2
import io.i_2
import io.y_2
import jp.j0_2

/**
 * Cache entries are looked up by the hashed key, never by the raw string, and each entry stores a
 * metadata value and a data value.
 */
class DiskCache(
    val maxSize: Long,
    val directory: y_2,
    private val fileSystem: i_2,
    cleanupDispatcher: j0_2,
) : j.a_2 {

    // Entries hold two values: index 0 is the metadata, index 1 the data
    private val engine: j.b_2 = j.b_2(
        fileSystem,
        directory,
        cleanupDispatcher,
        maxSize,
        1,
        2,
    )

    /**
     * Both lookup and edit go through this, so the same key always reaches the same entry.
     */
    private fun hashKey(key: String): String {
        return f_2.p.d(key).L().u()
    }

    override fun a(): i_2 {
        return fileSystem
    }

    /**
     * Null when the engine hands out no editor for this key.
     */
    override fun b(key: String): j.a_2.b_2? {
        return engine.N0(hashKey(key))?.let(::Editor)
    }

    override fun get(key: String): j.a_2.c_2? {
        return engine.O0(hashKey(key))?.let(::Snapshot)
    }

    private class Snapshot(
        private val snapshot: j.b_2.d,
    ) : j.a_2.c_2 {

        /**
         * Null when the engine gives no editor for this entry.
         */
        override fun c0(): Editor? {
            return snapshot.a()?.let(::Editor)
        }

        override val metadata: y_2
            get() {
            return snapshot.c(0)
            }

        override val data: y_2
            get() {
            return snapshot.c(1)
            }

        override fun close() {
            snapshot.close()
        }
    }

    /**
     * Index 0 and 1 must match the two values per entry set on the engine.
     */
    private class Editor(
        private val editor: j.b_2.b_3,
    ) : j.a_2.b_2 {

        override val metadata: y_2
            get() {
            return editor.f(0)
            }

        override val data: y_2
            get() {
            return editor.f(1)
            }

        override fun a() {
            editor.a()
        }

        override fun b(): Snapshot? {
            return editor.c()?.let(::Snapshot)
        }
    }

    companion object
}
