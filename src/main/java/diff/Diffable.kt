package diff

/**
 * A list item that tells DiffUtil whether another item is the same one and whether its content changed.
 */
interface Diffable {
    fun areItemsTheSame(other: Any?): Boolean
    fun areContentsTheSame(other: Any?): Boolean
}
