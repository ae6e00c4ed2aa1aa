/*
 * Runs a car wash flow screen, started either from company and station extras or from a
 * JSON-serialized stored process state. onCreate must rebuild that state before injection and
 * before the lazy view model is created, because the view model factory reads it. Step and event
 * LiveData go to injected observers, and progress updates drive the progress bar and swap the
 * toolbar icon to close at the last step. Menu item visibility follows the view model's menu
 * state, back presses can be locked, and a cancel dialog's result leads to a confirmed cancel.
 */
package com.dorronex.business.carwash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.carwash3.CarWashDrawables
import app.carwash3.CarWashEventObserver
import app.carwash3.CarWashFonts
import app.carwash3.CarWashMenuObserver
import app.carwash3.CarWashProgressViewModel
import app.carwash3.CarWashStep
import app.carwash3.CarWashStepObserver
import app.resource.CarWashStrings
import app.carwash3.CarWashViewModel
import app.carwash3.CarWashViewModelFactory
import app.carwash3.CarWashViewModelProvider
import app.carwash3.LayoutIds
import app.carwash3.SkipButtonDelegate
import app.carwash7.CarWashStateMapper
import app.carwash7.JacksonCarWashStateMapper
import app.refresh.RefreshTrigger
import app.ui.binding.CarWashBinding
import carwash.CancelObserverRegistry
import carwash.CarWashPurchaseStateListener
import com.dorronex.business.carwash.help.HelpActivity
import com.dorronex.rescommons.dialogs.twoactions.TwoActionsDialogFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import features.FeatureProvider
import javax.inject.Inject

class CarWashActivity : AppCompatActivity(), HasAndroidInjector, CarWashViewModelProvider,
    TwoActionsDialogFragment.ResultListener, CarWashPurchaseStateListener {

    companion object {
        private const val STATION_ID_TAG = "station_id"
        private const val COMPANY_ID = "company_id"
        private const val COMPANY_NAME = "company_name"
        private const val CAR_WASH_PROCESS_STATE = "stored_car_wash_process_state"

        /**
         * Starts a fresh process; all three values must be non-empty, or restoreCarWashState
         * ignores them and falls back to the stored-state extra.
         */
        fun newIntent(context: Context, companyID: String, companyName: String, stationID: String): Intent =
            Intent(context, CarWashActivity::class.java)
                .putExtra(COMPANY_ID, companyID)
                .putExtra(COMPANY_NAME, companyName)
                .putExtra(STATION_ID_TAG, stationID)

        /**
         * Carries only the serialized process state, so restoreCarWashState takes its restore
         * branch.
         */
        fun restoreIntent(context: Context, restoredCarWashProcess: String): Intent =
            Intent(context, CarWashActivity::class.java)
                .putExtra(CAR_WASH_PROCESS_STATE, restoredCarWashProcess)
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var carWashStepUpdater: CarWashStepObserver

    @Inject
    lateinit var carWashStorageHelper: CarWashEventObserver

    @Inject
    lateinit var cancelCarWashConfirmator: CarWashMenuObserver

    @Inject
    lateinit var carWashPurchaseCancelHandler: CancelObserverRegistry

    @Inject
    lateinit var carWashProgressUpdater: CarWashProgressViewModel

    @Inject
    lateinit var menuStateDelegate: RefreshTrigger

    @Inject
    lateinit var featureProvider: FeatureProvider

    private lateinit var binding: CarWashBinding

    /**
     * Set by hideBackNavigation and cleared by restoreBackNavigation; while true, onBackPressed
     * returns at once, and so do toolbar navigation clicks because they are routed through
     * onBackPressed.
     */
    private var backLocked: Boolean = false

    /**
     * Holds exactly one state, assigned in restoreCarWashState; it must be set before viewModel is
     * first read, because the lazy factory captures it.
     */
    private lateinit var carWashProcessStates: List<CarWashState>

    private val stateMapper: CarWashStateMapper = JacksonCarWashStateMapper()

    /**
     * Lazy, so the factory sees the injected fields and carWashProcessStates; the first access
     * happens in onCreate after injection. ViewModelProvider reuses an existing instance across
     * configuration changes, so the factory arguments only matter on first creation.
     */
    private val viewModel: CarWashViewModel by lazy {
        ViewModelProvider(this, 
            CarWashViewModelFactory(
                stateMapper,
                carWashProcessStates,
                carWashPurchaseCancelHandler,
                carWashProgressUpdater,
                menuStateDelegate,
                this
            )
        ).get(CarWashViewModel::class.java)
    }

    override val carWashViewModel: CarWashViewModel
        get() = viewModel

    override fun hideBackNavigation() {
        // Hide back btn and block back presses
        binding.toolbar.toolbar.navigationIcon = ColorDrawable(Color.TRANSPARENT)
        backLocked = true
    }

    override fun onCancelRequested() {
        viewModel.requestClose()
    }

    override fun restoreBackNavigation() {
        // put back btn to activity
        binding.toolbar.toolbar.navigationIcon = ContextCompat.getDrawable(binding.toolbar.toolbar.context, CarWashDrawables.backIcon)
        backLocked = false
    }

    override fun onBackPressed() {
        if (backLocked) return

        // The default back handling runs first; then, if viewModel.onBack reports that it did not
        // handle the back press, the activity finishes.
        super.onBackPressed()

        if (!viewModel.onBack()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // State is rebuilt before anything else. On failure super.onCreate is still called, as
        // every Activity must, and the activity finishes before injection, so the view model is
        // never created.
        if(!restoreCarWashState()) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        // Injection comes before super.onCreate, as dagger.android expects, so the injected fields
        // exist before the view model factory or any restored fragment needs them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = CarWashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTitleToolbar()

        viewModel.steps.observe(this, carWashStepUpdater)
        viewModel.events.observe(this, carWashStorageHelper)
        // Both observers receive the same event stream, in the order they were registered.
        viewModel.events.observe(this, cancelCarWashConfirmator)

        carWashProgressUpdater
            .progress
            .observe(this, Observer<CarWashStep> { state ->
                if (state is CarWashStep.Step) {
                    // For example, a Step with currentStep 3 and totalSteps 3 fills the bar and
                    // switches the toolbar to close navigation, while an IdleStep ends the screen.
                    binding.stepProgress.setProgress(state.currentStep)
                    binding.stepProgress.setMaxProgress(state.totalSteps)
                    if (state.currentStep == state.totalSteps)
                        setupCloseNavigation()
                } else if (state is CarWashStep.IdleStep) {
                    finish()
                }
            })
    }

    private fun setupTitleToolbar() {
        binding.toolbar.apply {
            title.text = getString(CarWashStrings.title)
            subtitle.visibility = View.GONE

            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbar.navigationIcon = ContextCompat.getDrawable(toolbar.context, CarWashDrawables.backIcon)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupCloseNavigation() {
        binding.toolbar.toolbar.apply {
            // Closes via finish directly instead of onBackPressed, so neither backLocked nor
            // viewModel.onBack can stop it.
            setNavigationOnClickListener { finish() }
            navigationIcon = ContextCompat.getDrawable(context, CarWashDrawables.closeIcon)
        }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only request code 200 paired with result code 100 confirms the cancel; any other
            // dialog result is ignored.
            requestCode == 200 && resultCode == 100 -> viewModel.confirmCancel()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private fun styledCancelTitle() : SpannableStringBuilder {
        val font = ResourcesCompat.getFont(this, CarWashFonts.semiBold)
        val builder = SpannableStringBuilder(getString(CarWashStrings.cancelWashTitle))
        // The font span covers the whole title, from 0 to its length, with no span flags.
        builder.setSpan(font, 0, builder.length, 0)

        return builder
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(SkipButtonDelegate.carWashMenu, menu)
        menu.findItem(LayoutIds.menuCancelWash)?.title = styledCancelTitle()
        // The observer is tied to this menu instance and re-applies the visibility of all three
        // items on every menu state change.
        viewModel.menuState.observe(this) { menuState ->
            menu.findItem(LayoutIds.menuHelp)?.isVisible = menuState.isDisplayHelpMenuItem()
            menu.findItem(LayoutIds.menuCancelWash)?.isVisible = menuState.isDisplayCancelWashMenuItem()
            menu.findItem(LayoutIds.menuSkip)?.isVisible = menuState.isDisplaySkipMenuItem()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            LayoutIds.menuHelp -> startActivity(HelpActivity.createIntent(this))
            LayoutIds.menuCancelWash -> viewModel.requestClose()
            LayoutIds.menuSkip -> viewModel.skipCurrentStep()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the help, cancel and skip items as handled; other items fall
        // through to the superclass.
        return true
    }

    // Starts a new process from the station extras, or restores a stored one
    private fun restoreCarWashState(): Boolean {
        val stationID = intent.getStringExtra(STATION_ID_TAG)
        val companyID = intent.getStringExtra(COMPANY_ID)
        val companyName = intent.getStringExtra(COMPANY_NAME)
        val restoredCarWashProcessState = intent.getStringExtra(CAR_WASH_PROCESS_STATE)
        val carWashState = when {
            // A fresh start needs all three extras. If any of them is null or empty, the stored
            // JSON is used instead, and if that is also missing, false makes onCreate finish. For
            // example, an intent from restoreIntent has no station extra, so its JSON is
            // deserialized by stateMapper.
            stationID.isNullOrEmpty() || companyID.isNullOrEmpty() || companyName.isNullOrEmpty() -> when {
                restoredCarWashProcessState.isNullOrEmpty() -> return false
                else -> stateMapper.fromJson(restoredCarWashProcessState)
            }
            else -> CarWashState(
                companyName = companyName,
                companyId = companyID,
                stationId = stationID
            )
        }
        // The single state becomes the list handed to the view model factory.
        carWashProcessStates = listOf(carWashState)
        return true
    }

    /**
     * Prefers the company extra from the intent; for a restored process without that extra, it
     * uses the companyId of the first stored state.
     */
    val currentCompanyId
        get() = intent.getStringExtra(COMPANY_ID) ?: carWashProcessStates.firstOrNull()?.companyId
}
