/*
 * A list item showing a plain string label. The whole row takes clicks, and the caller's item id
 * goes to BindingItem.
 */
package ui.items

import android.view.View
import adapter.BindingItem
import res.LayoutIds
import ui.databinding.ImageTextItemBinding

class ClickableValueItem(
    private val text: String,
    itemId: Long,
    private val clickAction: View.OnClickListener?
) : BindingItem<ImageTextItemBinding>(itemId) {
    override fun bind(binding: ImageTextItemBinding, position: Int) {
        binding.labelView.text = text
        binding.root.setOnClickListener(clickAction)
        // The tag here is the label string itself, where the text items use resource ids.
        binding.root.tag = text
    }

    override fun getViewType(): Int {
        return LayoutIds.CLICKABLE_VALUE
    }
}
