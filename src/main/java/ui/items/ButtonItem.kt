/*
 * A list item that puts a string resource and a click listener on a single button. Its view type
 * is LayoutIds.BUTTON.
 */
package ui.items

import android.view.View
import androidx.annotation.StringRes
import adapter.BindingItem
import res.LayoutIds
import ui.databinding.ButtonBinding

class ButtonItem(
    @StringRes
    private val textResId: Int,
    private val clickAction: View.OnClickListener
) : BindingItem<ButtonBinding>() {
    override fun bind(binding: ButtonBinding, position: Int) {
        binding.buttonView.setText(textResId)
        binding.buttonView.setOnClickListener(clickAction)
        // After each bind, the root view's tag holds the text resource id.
        binding.root.tag = textResId
    }

    override fun getViewType(): Int {
        return LayoutIds.BUTTON
    }
}
