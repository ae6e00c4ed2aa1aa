/*
 * Binding adapter that jumps to position 0 only when the bound flag is true.
 */
@file:JvmName("RecyclerViewBindings")

package app.bindings2

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("scrollToTop")
fun setScrollToTop(view: RecyclerView, toTop: Boolean) {
    if (toTop) view.scrollToPosition(0)
}
