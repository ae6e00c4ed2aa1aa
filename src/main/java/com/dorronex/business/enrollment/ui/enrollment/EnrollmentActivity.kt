/*
 * Hosts the enrollment flow. onCreate injects dependencies, attaches lifecycle observers and shows
 * the injected binding's root, then sends the launching intent through handleIntent; later intents
 * arrive through onNewIntent. handleIntent asks the app state handler whether this activity may
 * proceed. If so, the deep link handler turns the intent into an action for the presenter; if not,
 * the activity finishes. Results from the one-action dialog can also close it.
 */
package com.dorronex.business.enrollment.ui.enrollment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import app.binding.action.EnrollmentActivityBinding
import app.enrollment.EnrollmentPresenter
import app.extensions.addObservers
import enrollmentscreen.EnrollmentNavigator
import provisioning.AppStateHandler
import provisioning.DeepLinkHandler
import com.dorronex.rescommons.dialogs.oneaction.OneActionDialogFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

internal class EnrollmentActivity : AppCompatActivity(), HasAndroidInjector, OneActionDialogFragment.ResultListener {

    @Inject
    internal lateinit var enrollmentController: EnrollmentPresenter

    @Inject
    lateinit var enrollmentProcessListener: AppStateHandler

    @Inject
    lateinit var enrollmentActionsDispatcher: DeepLinkHandler

    @Inject
    internal lateinit var enrollmentNavigator: EnrollmentNavigator

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    @JvmSuppressWildcards
    lateinit var observers: Set<LifecycleObserver>

    @Inject
    lateinit var binding: EnrollmentActivityBinding

    /**
     * Returns the injected dispatcher so that fragments hosted here can be injected through this
     * activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (enrollmentProcessListener.tryHandle(this)) {
            val action = enrollmentActionsDispatcher.handle(intent)
            enrollmentController.dispatchAction(action)
        } else {
            finish()
        }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 10 and 11 behave the same way: with result 100, the activity finishes and
        // is then handed to the app state handler. Any other combination is ignored.
        if ((requestCode == 10) && (resultCode == 100)) {
            finish()
            enrollmentProcessListener.handle(this)
        } else if ((requestCode == 11) && (resultCode == 100)) {
            finish()
            enrollmentProcessListener.handle(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Skipped when the activity is restored, so that recreating it does not dispatch the
        // launch intent's action a second time.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }
}
