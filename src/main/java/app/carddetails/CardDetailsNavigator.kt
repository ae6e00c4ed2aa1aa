/*
 * Opens the card details screen in the app container. An existing fragment with the same tag is
 * shown again instead of a new one being created.
 */
package app.carddetails

import androidx.fragment.app.FragmentManager
import app.fuel6.AppResourceIds
import app.fuel2.ServiceType
import com.dorronex.business.carddetails.ui.CardDetailsFragment

class CardDetailsNavigator(private val fragmentManager: FragmentManager) {
    fun showCardDetails() {
        val transitionTag = CARD_DETAILS_TRANSITION_TAG
        // A transaction is begun for show only when the tag is found; otherwise the elvis branch
        // replaces the container with a new FUEL fragment.
        val transition = fragmentManager.findFragmentByTag(transitionTag)
            ?.let(fragmentManager.beginTransaction()::show)
            ?: fragmentManager.beginTransaction().replace(
                AppResourceIds.containerId,
                    CardDetailsFragment.newInstance(ServiceType.FUEL), transitionTag
            )
        transition.commit()
    }

    private companion object {
        const val CARD_DETAILS_TRANSITION_TAG = "CARD_DETAILS"
    }
}
