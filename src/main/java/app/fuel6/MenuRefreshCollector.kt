/*
 * Handles each value from the skip-action flow: it stores the value as the menu's pendingAction
 * and invalidates the options menu, so createOptionsMenu runs again and updates the skip item.
 */
package app.fuel6

import com.dorronex.business.fuel.FuelPaymentActivity
import kotlinx.coroutines.flow.FlowCollector

class MenuRefreshCollector(
    private val fuelPaymentMenu: FuelPaymentMenu,
    private val activity: FuelPaymentActivity
) : FlowCollector<(() -> Unit)?> {

    override suspend fun emit(value: (() -> Unit)?) {
        onActionChanged(value)
    }

    suspend fun onActionChanged(value: (() -> Unit)?) {
        fuelPaymentMenu.pendingAction = value
        activity.invalidateOptionsMenu()
    }
}
