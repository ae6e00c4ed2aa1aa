package carwash.ui

import android.view.View
import app.resource.CarWashItemLayouts
import app.ui.binding2.SelectableWashPointBinding
import business.carwash.WashPoint
import com.xwray.groupie.databinding.BindableItem

/**
 * List entry representing an available wash point that can be activated by the driver.
 *
 * @param washPoint wash point backing the row.
 * @param selectionAction action invoked when the driver chooses this wash point.
 */
class SelectableWashPointItem(
    private val washPoint: WashPoint,
    private val selectionAction: (Int?) -> Unit
) : BindableItem<SelectableWashPointBinding>(washPoint.pointOrder) {

    /**
     * Requests selection of the bound wash point when the driver clicks the row.
     */
    private fun onItemClick(view: View) {
        // This passes pointOrder, the same value given to the base as the item id and matched
        // against selectedId by the adapter.
        selectionAction(this.washPoint.pointOrder)
    }

    /**
     * Binds wash point information to the selectable wash point layout.
     *
     * @param viewBinding binding describing the selectable item layout.
     * @param position adapter position used by the binding callback (Position of the item in the adapter).
     */
    override fun bind(viewBinding: SelectableWashPointBinding, position: Int) {
        viewBinding.pointNumber.text = this.washPoint.pointOrder.toString()
        // setOnClickListener replaces any listener left on the root view by an earlier bind, so a
        // reused view acts for this row only.
        viewBinding.root.setOnClickListener(::onItemClick)
    }

    /**
     * Resolves the layout resource describing the selectable wash point row.
     */
    override fun getLayout(): Int {
        return CarWashItemLayouts.selectableWashPointItem
    }
}
