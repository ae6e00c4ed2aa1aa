// Stand-in for the Groupie library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie

import android.view.View
import java.util.concurrent.atomic.AtomicLong

private val autoIds = AtomicLong()

/** One adapter row: its layout id is its view type, and [bind] fills the view holder made by [createViewHolder]. */
abstract class Item<VH : GroupieViewHolder>(val id: Long) : Group {
    /** Items given no id get a unique negative one. */
    constructor() : this(autoIds.decrementAndGet())

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    @Suppress("UNCHECKED_CAST")
    internal fun bindHolder(holder: GroupieViewHolder, position: Int) = bind(holder as VH, position)

    override val itemCount: Int
        get() = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("An item has only position 0, not $position")
        return this
    }

    override fun getPosition(item: Item<*>): Int = if (item === this) 0 else -1

    /** A single item never changes its row count, so there is nothing to report. */
    override fun registerGroupDataObserver(observer: GroupDataObserver) = Unit

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) = Unit
}
