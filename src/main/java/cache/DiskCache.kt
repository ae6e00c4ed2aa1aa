/*
 * Implements Coil's disk cache on top of a DiskLruCache whose entries each hold a metadata file
 * and a data file. Every key is hashed before it reaches the engine. The private Snapshot and
 * Editor classes wrap the engine's handles, so callers get paths by role instead of by index. A
 * read snapshot can be turned into an editor, and a committed editor yields a new snapshot.
 */
package cache

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import kotlinx.coroutines.CoroutineDispatcher

class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
) : coil.disk.DiskCache {

    // Entries hold two values: index 0 is the metadata, index 1 the data
    private val engine: coil.disk.DiskLruCache = coil.disk.DiskLruCache(
        fileSystem,
        directory,
        cleanupDispatcher,
        maxSize,
        1,
        2,
    )

    /**
     * SHA-256 hex always gives 64 lowercase hex characters, a valid file name whatever the key
     * contains. edit and get must hash the same way to find each other's entries.
     */
    private fun hashKey(key: String): String {
        return key.encodeUtf8().sha256().hex()
    }

    override fun edit(key: String): coil.disk.DiskCache.Editor? {
        return engine.edit(hashKey(key))?.let(::Editor)
    }

    override fun get(key: String): coil.disk.DiskCache.Snapshot? {
        return engine.get(hashKey(key))?.let(::Snapshot)
    }

    private class Snapshot(
        private val snapshot: coil.disk.DiskLruCache.Snapshot,
    ) : coil.disk.DiskCache.Snapshot {

        override fun closeAndEdit(): Editor? {
            return snapshot.closeAndEdit()?.let(::Editor)
        }

        override val metadata: Path
            get() {
            return snapshot.file(0)
            }

        override val data: Path
            get() {
            return snapshot.file(1)
            }

        override fun close() {
            snapshot.close()
        }
    }

    private class Editor(
        private val editor: coil.disk.DiskLruCache.Editor,
    ) : coil.disk.DiskCache.Editor {

        override val metadata: Path
            get() {
            return editor.file(0)
            }

        override val data: Path
            get() {
            return editor.file(1)
            }

        override fun abort() {
            editor.abort()
        }

        override fun commitAndGet(): Snapshot? {
            return editor.commitAndGet()?.let(::Snapshot)
        }
    }

    companion object
}
