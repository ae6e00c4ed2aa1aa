package adapter

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * A data-binding row whose layout is named by its view type: the items here give [getViewType],
 * and the adapter inflates that layout.
 */
abstract class BindingItem<T : ViewDataBinding> : BindableItem<T> {
    constructor() : super()
    constructor(id: Long) : super(id)

    abstract fun getViewType(): Int

    override fun getLayout(): Int = getViewType()
}
