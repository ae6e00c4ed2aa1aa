// Stand-in for the Groupie library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Called with the clicked row's item and view. */
fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}

/**
 * RecyclerView adapter showing the items of its groups in order. An item's layout id is its view type:
 * the row is made by inflating that layout and handing it to the item's createViewHolder, then filled by its bind.
 */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val groups = Section()
    private val itemsByLayout = HashMap<Int, Item<*>>()
    private var onItemClickListener: OnItemClickListener? = null

    init {
        groups.registerGroupDataObserver(object : GroupDataObserver {
            override fun onChanged(group: Group) = notifyDataSetChanged()
            override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
        })
    }

    /** Replaces every group shown. */
    fun update(groups: Collection<Group>) = this.groups.update(groups)

    /** Inserts a group at the given index among the groups shown. */
    fun add(index: Int, group: Group) = this.groups.add(index, group)

    /** Adds groups after the ones already shown. */
    fun addAll(groups: Collection<Group>) = this.groups.addAll(groups)

    /** Called when a row is clicked, unless the item's bind sets its own click listener on the row. */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = groups.itemCount

    override fun getItemId(position: Int): Long = groups.getItem(position).id

    override fun getItemViewType(position: Int): Int {
        val item = groups.getItem(position)
        itemsByLayout[item.getLayout()] = item
        return item.getLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = itemsByLayout[viewType] ?: error("No item uses layout $viewType")
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        @Suppress("UNCHECKED_CAST")
        return item.createViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val listener = onItemClickListener
        holder.root.setOnClickListener(listener?.let {
            View.OnClickListener { view ->
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) it.onItemClick(groups.getItem(current), view)
            }
        })
        groups.getItem(position).bindHolder(holder, position)
    }
}
