/*
 * A row that shows a current value string under a hint taken from a string resource. The whole row
 * can take an optional click listener, which defaults to none.
 */
package ui.items

import android.view.View
import androidx.annotation.StringRes
import adapter.BindingItem
import res.LayoutIds
import ui.databinding.EditableValueBinding

class EditableValueItem(
    private var valueText: String,
    @StringRes
    private val hintTextResId: Int,
    private val clickAction: View.OnClickListener? = null
) : BindingItem<EditableValueBinding>() {

    override fun bind(binding: EditableValueBinding, position: Int) {
        binding.valueView.text = valueText
        binding.hintView.setText(hintTextResId)
        // With the default null listener, binding clears any listener set on a reused view.
        binding.root.setOnClickListener(clickAction)
        binding.root.tag = hintTextResId
    }

    override fun getViewType(): Int {
        return LayoutIds.EDITABLE_VALUE
    }
}
