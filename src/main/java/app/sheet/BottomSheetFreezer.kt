package app.sheet

import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.MapCyvaRioPanelBinding
import com.dorronex.rescommons.behavior.AnchorBottomSheetBehavior

class BottomSheetFreezer (binding: MapCyvaRioPanelBinding) {

    private val behavior: AnchorBottomSheetBehavior<LinearLayoutCompat> =
        AnchorBottomSheetBehavior.from(binding.panelContainer)

    val isExpanded: Boolean
        get() {
            return behavior.isExpanded
        }

    /**
     * Forces the sheet back to its anchor position; CyvaRioMediator does this before every
     * selection change.
     */
    fun snapToAnchor() {
        behavior.snapToAnchor()
    }
}
