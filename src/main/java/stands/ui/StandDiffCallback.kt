package stands.ui

import androidx.recyclerview.widget.DiffUtil
import diff.Diffable

/**
 * Compares the pump list before and after an update through the items' own [Diffable] answers.
 */
class StandDiffCallback(
    private val oldItems: List<Diffable>,
    private val newItems: List<Diffable>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].areItemsTheSame(newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].areContentsTheSame(newItems[newItemPosition])
}
