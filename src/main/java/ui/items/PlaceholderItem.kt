/*
 * An item that carries no data and only shows the PLACEHOLDER layout.
 */
package ui.items

import adapter.BindingItem
import res.LayoutIds
import ui.databinding.PlaceholderBinding

class PlaceholderItem : BindingItem<PlaceholderBinding>() {

    override fun getViewType(): Int {
        return LayoutIds.PLACEHOLDER
    }

    /**
     * Nothing is bound, because the layout alone gives the look.
     */
    override fun bind(viewBinding: PlaceholderBinding, position: Int) = Unit
}
