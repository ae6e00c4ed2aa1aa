/*
 * Renders CarWashPurchaseViewData onto the car-wash main layout each time the observed LiveData
 * emits. Every render first recomputes all section visibilities, then fills at most one section
 * through its helper or injected binder, then decides whether back navigation is hidden based on
 * those new visibilities. Observation starts only when bind is called with a lifecycle owner.
 */
package carwash.purchase.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.authorization.messages.ErrorMessageProvider
import app.carwash.ui.CarWashInfoBinder
import app.carwash4.AuthorizeCarWashViewData
import app.carwash4.CarWashPurchaseViewData
import app.carwash4.UnknownPurchaseViewData
import app.carwash6.WashProgressPresenter
import app.extensions.isNull
import app.finished.FinishedScreenBinder
import app.ui.binding2.CarwashMainBinding
import carwash.CarWashPurchaseStateListener
import carwash.ui.CarWashController
import login.LoginAction

internal class CarWashScreen(
    private val binding: CarwashMainBinding,
    private val viewData: LiveData<CarWashPurchaseViewData>,
    private val errorUIDictionary: ErrorMessageProvider,
    private val startCarWashUiUpdater: CarWashController,
    private val carWashFinishedUiUpdater: FinishedScreenBinder,
    private val carWashInProgressUiUpdated: WashProgressPresenter,
    private val carWashStayOutsideUiUpdater: CarWashInfoBinder,
    private val carWashNavigationController: CarWashPurchaseStateListener
) : LoginAction {

    override fun bind(lifecycleOwner: LifecycleOwner) {
        viewData.observe(lifecycleOwner, { this.render(it) })
    }

    /**
     * Maps false to VISIBLE and true to GONE, so callers pass the condition for hiding. For
     * example, (x == null).visibilityOf() shows a view exactly when x is non-null.
     */
    private fun Boolean.visibilityOf(): Int = if (!this) View.VISIBLE else View.GONE

    private fun updateVisibility(data: CarWashPurchaseViewData) {
        binding.run {
            frameEight.visibility = (data.startCarWashViewData == null).visibilityOf()
            headerText.visibility = (data.unknownPurchaseViewData == null).visibilityOf()
            authorizationLayout.root.visibility = (data.authorizeCarWashViewData == null).visibilityOf()
            rootContainer.visibility = (data.washFinishedViewData == null).visibilityOf()
            // frameFive shows while loading is true, and frameSix shows while fastDriveWarning is
            // true.
            frameFive.visibility = (!data.loading).visibilityOf()
            frameSix.visibility = (!data.fastDriveWarning).visibilityOf()
            stayOutsideContainer.visibility = (data.washInProgressViewData == null).visibilityOf()
            // Null washReadyViewData or stayIn false gives !false = true, which is GONE; only
            // stayIn true shows this container.
            startWashContainer.visibility = (!(data.washReadyViewData?.stayIn ?: false)).visibilityOf()
            // Defaulting to true hides frameFour when washReadyViewData is null. It shows only for
            // stayIn false, which is the opposite of startWashContainer whenever wash-ready data
            // exists.
            frameFour.visibility = (data.washReadyViewData?.stayIn ?: true).visibilityOf()
        }
    }

    private fun updateNavigation(data: CarWashPurchaseViewData) {
        // Reads the visibilities that updateVisibility just set, so render must call that first.
        // hideBackNavigation runs only with no fast-drive warning and neither the start-wash nor the
        // stay-outside container visible.
        if (!data.fastDriveWarning && (binding.startWashContainer.visibility != View.VISIBLE && binding.stayOutsideContainer.visibility != View.VISIBLE)) {
            carWashNavigationController.hideBackNavigation()
        } else {
            carWashNavigationController.restoreBackNavigation()
        }
    }

    private fun showError(data: AuthorizeCarWashViewData) {
        binding.authorizationLayout.run {
            // visibilityOf flips the isNull() result for these two views. The title and subtitle
            // texts below are set only for a non-null error; otherwise they keep whatever they
            // last showed.
            rootLayout.visibility = data.error.isNull().visibilityOf()
            confirmButton.visibility = data.error.isNull().visibilityOf()

            data.error?.let {
                titleText.text = errorUIDictionary.titleFor(it)
                subtitleText.text = errorUIDictionary.messageFor(it)
            }
            // container is shown while loading is true and hidden otherwise.
            container.visibility = (!data.loading).visibilityOf()
        }
    }

    private fun showTitle(data: UnknownPurchaseViewData) {
        binding.headerText.text = data.purchaseState
    }

    private fun render(viewData: CarWashPurchaseViewData) {
        updateVisibility(viewData)
        // Branches are tried in order and only the first non-null section is filled, so
        // authorization data wins if several are set. All other sections keep their earlier
        // content, hidden or shown by updateVisibility.
        when {
            viewData.authorizeCarWashViewData != null ->
                showError(viewData.authorizeCarWashViewData)
            viewData.startCarWashViewData != null ->
                startCarWashUiUpdater.render(viewData.startCarWashViewData)
            viewData.washFinishedViewData != null ->
                carWashFinishedUiUpdater.bind(viewData.washFinishedViewData)
            viewData.unknownPurchaseViewData != null ->
                showTitle(viewData.unknownPurchaseViewData)
            viewData.washInProgressViewData != null ->
                carWashInProgressUiUpdated.showWashTime(viewData.washInProgressViewData)
            viewData.washReadyViewData != null ->
                carWashStayOutsideUiUpdater.bind()
        }

        updateNavigation(viewData)

        binding.executePendingBindings()
    }
}
