/*
 * A header item that shows a string resource and is typed as LayoutIds.HEADER_TEXT.
 */
package ui.items

import androidx.annotation.StringRes
import adapter.BindingItem
import res.LayoutIds
import ui.databinding.TextViewBinding

class HeaderTextItem(
    @StringRes
    private val textResId: Int
) : BindingItem<TextViewBinding>(textResId.toLong()) {

    override fun bind(binding: TextViewBinding, position: Int) {
        binding.textView.setText(textResId)
        binding.root.tag = textResId
    }

    override fun getViewType(): Int {
        return LayoutIds.HEADER_TEXT
    }
}
