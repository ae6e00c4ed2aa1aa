/*
 * Shows the login form. Its binding, view model, navigators, lifecycle observers and LoginAction
 * bindings are all injected rather than built here. onCreate injects them, registers the
 * observers, then binds each LoginAction to this fragment. onCreateView returns the injected
 * binding's root, and onViewCreated sets up the toolbar. Results from launched activities arrive
 * in onActivityResult: a finished reset-password flow reopens reset password with the typed email,
 * and a successfully resolved sign-in failure retries the sign-in.
 */
package com.dorronex.business.login.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.bindings.LayoutIds
import app.bindings.LoginErrorMessages
import app.extensions.addObservers
import app.session.ResetPasswordNavigator
import app.cyvario.databinding.FormContentBinding
import com.google.android.material.textfield.TextInputEditText
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import login.LoginViewModel
import login.LoginAction

@JvmSuppressWildcards
class LoginFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var binding: FormContentBinding
    @Inject
    lateinit var resetPasswordLauncher: ResetPasswordNavigator
    @Inject
    lateinit var loginViewModel: LoginViewModel
    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>
    @Inject
    lateinit var liveDataMediators: Set<@JvmSuppressWildcards LoginAction>

    private val emailInput: TextInputEditText
        get() = binding.inputField


    private fun setupToolbar() {
        // The cast requires an AppCompatActivity host; any other host throws ClassCastException.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding.toolbar) {
            titleView.text = getString(LoginErrorMessages.loginTitle)
            subtitleView.visibility = View.GONE
            // The toolbar's navigation icon behaves like the system back button.
            toolbar.setNavigationOnClickListener(this@LoginFragment::navigateBack)
            toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), LayoutIds.layoutId))
        }
    }

    private fun navigateBack(view: View) {
        requireActivity().onBackPressed()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 101 with result 100 means the reset-password screen finished; it is reopened for
        // whatever email text is currently in the field.
        if (requestCode == RESET_PASSWORD_REQUEST_CODE
            && resultCode == RESULT_FINISH) {
            resetPasswordLauncher.openResetPasswordFor(emailInput.text.toString())
        } else if (requestCode == RESOLVE_FAILURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            loginViewModel.retrySignIn()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        // Observers are added while the lifecycle is still initialized, so each one receives
        // ON_CREATE when the fragment is created.
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
        liveDataMediators.forEach { it.bind(this) }
    }

    /**
     * Returns the injected binding's root instead of inflating a view; the inflater and container
     * are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    companion object {
        /**
         * Request and result codes compared in onActivityResult; activities started for these
         * results must use the same values.
         */
        private const val RESET_PASSWORD_REQUEST_CODE = 101
        private const val RESULT_FINISH = 100
        private const val RESOLVE_FAILURE_REQUEST_CODE = 63

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
