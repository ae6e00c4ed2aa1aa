// Stand-in for the Groupie databinding library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** An Item whose row is a data-binding layout: bound through the ViewDataBinding made by DataBindingUtil.bind. */
abstract class BindableItem<T : ViewDataBinding> : Item<GroupieViewHolder> {
    constructor() : super()
    constructor(id: Long) : super(id)
    constructor(id: Int) : super(id.toLong())

    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        DataBindingUtil.bind<T>(itemView) ?: error("The layout of ${javaClass.name} is not a data-binding layout")
        return GroupieViewHolder(itemView)
    }

    final override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<T>(viewHolder.root)
            ?: DataBindingUtil.bind<T>(viewHolder.root)
            ?: error("The layout of ${javaClass.name} is not a data-binding layout")
        bind(binding, position)
        binding.executePendingBindings()
    }
}
