package carwash.ui

import app.resource.CarWashItemLayouts
import app.ui.binding2.UnavailableWashPointBinding
import business.carwash.WashPoint
import com.xwray.groupie.databinding.BindableItem

/**
 * List entry that communicates a wash point is currently unavailable.
 *
 * @param washPoint wash point backing the row.
 */
class UnavailableWashPointItem(
    private val washPoint: WashPoint
) : BindableItem<UnavailableWashPointBinding>(washPoint.pointOrder) {

    /**
     * Binds wash point information to the unavailable wash point layout.
     *
     * @param viewBinding binding describing the disabled item layout.
     * @param position adapter position used by the binding callback.
     */
    override fun bind(viewBinding: UnavailableWashPointBinding, position: Int) {
        // No click listener is set, so tapping an unavailable row neither selects nor clears a
        // wash point.
        viewBinding.pointNumber.text = this.washPoint.pointOrder.toString()
    }

    /**
     * Resolves the layout resource describing the unavailable wash point row.
     */
    override fun getLayout(): Int {
        return CarWashItemLayouts.unavailableWashPointItem
    }
}
