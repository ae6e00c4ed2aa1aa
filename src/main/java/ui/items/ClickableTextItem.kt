/*
 * A list item showing a string resource as a title. The whole row handles clicks, and the caller's
 * item id goes to BindingItem.
 */
package ui.items

import android.view.View
import androidx.annotation.StringRes
import adapter.BindingItem
import res.LayoutIds
import ui.databinding.ImageTextBinding

class ClickableTextItem(
    @StringRes
    private val text: Int,
    itemId: Long,
    private val clickAction: View.OnClickListener?
) : BindingItem<ImageTextBinding>(itemId) {

    override fun bind(binding: ImageTextBinding, position: Int) {
        binding.titleView.setText(text)
        // The listener is set on the root, not on the title. A null clickAction removes any
        // listener left from an earlier bind.
        binding.root.setOnClickListener(clickAction)
        binding.root.tag = text
    }

    override fun getViewType(): Int {
        return LayoutIds.CLICKABLE_TEXT
    }
}
