/*
 * Runs the fuel payment screen. Dagger fills the binding, menu handler, presenter and lifecycle
 * observers before anything else. The layout is then set, the presenter's callbacks are bound and
 * the toolbar is set up. Both the system back press and the toolbar's navigation button go to the
 * presenter's runCurrentStepAction, and the presenter answers through one of the callbacks set
 * here: a dialog, a finish or the default back handling. The companion object builds launch
 * intents, one of them with station and company extras.
 */
package com.dorronex.business.fuel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.StepProgressBinding
import app.extensions.addObservers
import app.fuel6.ChoiceDialog
import app.fuel6.ConfirmDialog
import app.fuel6.ConfirmationDialog
import app.fuel6.FuelIconResources
import app.fuel6.FuelPaymentMenu
import app.fuel6.FuelProcessPresenter
import fuelpayment.FuelStringResources
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class FuelPaymentActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var binding: StepProgressBinding

    @Inject
    lateinit var fuelActivityMenuManager: FuelPaymentMenu

    @Inject
    lateinit var fuelPaymentController: FuelProcessPresenter

    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onBackPressed() {
        // super is not called here, so the presenter decides what back does, and it falls back to
        // the default only through onDefaultStep.
        fuelPaymentController.runCurrentStepAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the next lines read lateinit fields that would
        // otherwise throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        // The observers are registered before super.onCreate, so they are attached when ON_CREATE
        // is dispatched.
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The callbacks are bound right after the content view is set, so the presenter can reach
        // them before any back press or menu action.
        bindControllerCallbacks()
        setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        fuelActivityMenuManager.createOptionsMenu(this, menu)
        // The menu manager fills the menu, but the value returned comes only from super.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The manager reacts to the item, yet it has no effect on the boolean that is returned.
        fuelActivityMenuManager.onOptionsItemSelected(this, item)
        return super.onOptionsItemSelected(item)
    }

    private fun bindControllerCallbacks() {
        fuelPaymentController.onSkip = {
            runOnUiThread {
                ConfirmDialog(this).showConfirmDialog {
                    finishAfterTransition()
                }
            }
        }
        // This is the only route to the platform back behaviour, which the onBackPressed override
        // skips.
        fuelPaymentController.onDefaultStep = {
            super.onBackPressed()
        }
        fuelPaymentController.onCancelled = {
            finishAfterTransition()
        }
        fuelPaymentController.onFuelingStep = {
            runOnUiThread {
                // Confirming the choice dialog asks the presenter to cancel the process.
                ChoiceDialog(this).showChoiceDialog {
                    fuelPaymentController.cancel()
                }
            }
        }
        fuelPaymentController.onUnlockRequested = {
            runOnUiThread {
                // Confirming here makes the presenter start a new process with createProcess.
                ConfirmationDialog(this).showConfirmation {
                    fuelPaymentController.createProcess()
                }
            }
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            titleView.setText(getString(FuelStringResources.title))

            toolbar.let {
                setSupportActionBar(it)
                // Navigation clicks go through the overridden onBackPressed, so they follow the
                // same presenter logic as the system back button.
                it.setNavigationOnClickListener {
                    onBackPressed()
                }
                it.setNavigationIcon(getDrawable(FuelIconResources.thirdResId))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, FuelPaymentActivity::class.java)
        /**
         * The station id is stored as a Long and the company fields as Strings, under fixed keys
         * that a reader must match exactly.
         */
        fun createIntentWithStation(
            context: Context,
            stationId: Long,
            companyId: String,
            companyName: String
        ) = Intent(context, FuelPaymentActivity::class.java)
            .putExtra("FUEL_STATION_ID", stationId)
            .putExtra("COMPANY_ID", companyId)
            .putExtra("COMPANY_NAME", companyName)
    }
}
