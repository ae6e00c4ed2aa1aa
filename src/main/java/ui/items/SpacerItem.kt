/*
 * An item with no data: bind does nothing, so the SPACER layout gives all of its look.
 */
package ui.items

import adapter.BindingItem
import res.LayoutIds
import ui.databinding.SpacerBinding

class SpacerItem : BindingItem<SpacerBinding>() {

    override fun bind(viewBinding: SpacerBinding, position: Int) = Unit

    override fun getViewType(): Int {
        return LayoutIds.SPACER
    }
}
