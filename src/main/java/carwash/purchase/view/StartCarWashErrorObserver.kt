/*
 * Shows a dialog for each start-error navigation event once bind attaches it to a lifecycle owner.
 * IdleState opens the info dialog, ActiveState opens the error dialog, and any other state is
 * ignored.
 */
package carwash.purchase.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.carwash4.CarWashViewState
import carwash.ui.CarWashDialogs
import login.LoginAction

internal class StartCarWashErrorObserver(
    private val viewData: LiveData<CarWashViewState>,
    private val startCarWashErrorHandler: CarWashDialogs
) : LoginAction {

    override fun bind(lifecycleOwner: LifecycleOwner) {
        viewData.observe(lifecycleOwner, { this.handleStartResult(it) })
    }

    private fun handleStartResult(state: CarWashViewState) {
        when (state) {
            is CarWashViewState.IdleState -> startCarWashErrorHandler.showInfoDialog()
            is CarWashViewState.ActiveState -> startCarWashErrorHandler.showErrorDialog()
            else -> { /*Not Relevant*/
            }
        }
    }
}
