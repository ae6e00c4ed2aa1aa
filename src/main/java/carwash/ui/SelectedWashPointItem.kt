package carwash.ui

import android.view.View
import app.resource.CarWashItemLayouts
import app.ui.binding2.SelectedWashPointBinding
import business.carwash.WashPoint
import com.xwray.groupie.databinding.BindableItem

/**
 * List entry representing the currently selected wash point with an action to clear the choice.
 *
 * @param washPoint wash point backing the row.
 * @param selectionAction action invoked when the driver clears the selection.
 */
class SelectedWashPointItem(
    private val washPoint: WashPoint,
    private val selectionAction: (Int?) -> Unit
) : BindableItem<SelectedWashPointBinding>(washPoint.pointOrder) {

    /**
     * Clears the current selection when the driver taps the row.
     */
    private fun onClearClick(view: View) {
        // This passes null rather than this row's id, so tapping the selected row deselects it. A
        // render with no selection then disables the action button.
        this.selectionAction(null)
    }

    /**
     * Binds wash point information to the selected wash point layout.
     *
     * @param viewBinding binding describing the selected item layout.
     * @param position adapter position used by the binding callback.
     */
    override fun bind(viewBinding: SelectedWashPointBinding, position: Int) {
        viewBinding.pointNumber.text = this.washPoint.pointOrder.toString()
        viewBinding.root.setOnClickListener(::onClearClick)
    }

    /**
     * Resolves the layout resource describing the selected wash point row.
     */
    override fun getLayout(): Int {
        return CarWashItemLayouts.selectedWashPointItem
    }
}
