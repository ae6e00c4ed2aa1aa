package carwash.ui

import business.carwash.WashPoint
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Adapter binding wash point payloads to their concrete item representations.
 *
 * @param selectionAction invoked with the chosen wash point id, or null to clear the selection.
 */
class WashPointAdapter(
    private val selectionAction: (Int?) -> Unit
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Creates the item representation matching the current wash point state and selection.
     */
    private fun createItem(washPoint: WashPoint, isSelected: Boolean): Group =
        when {
            // Availability is checked before selection, so an unavailable point is never shown as
            // selected, even if its pointOrder matches selectedId.
            !washPoint.isAvailable() -> UnavailableWashPointItem(washPoint)
            isSelected -> SelectedWashPointItem(washPoint, selectionAction)
            else -> SelectableWashPointItem(washPoint, selectionAction)
        }
    /**
     * Replaces the adapter content with the provided wash points, marking the one matching selectedId as selected.
     */
    fun submitWashPoints(washPoints: Collection<WashPoint>, selectedId: Int?) {
        val items = washPoints.map { washPoint ->
            createItem(washPoint ,selectedId != null && washPoint.pointOrder == selectedId)
        }
        this.update(items)
    }


}
