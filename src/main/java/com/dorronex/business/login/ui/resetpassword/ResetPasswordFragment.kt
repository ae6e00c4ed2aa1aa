/*
 * Shows the password reset form. The login comes in through the fragment arguments and fills an
 * editable field. On submit, the field text goes to the reset view model. The binding, view model
 * and lifecycle observers are all injected in onCreate, and the view returned is the injected
 * binding's root. The toolbar becomes the activity's action bar, and its navigation button acts
 * like back.
 */
package com.dorronex.business.login.ui.resetpassword

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.bindings.LayoutIds
import app.bindings.LoginErrorMessages
import app.extensions.addObservers
import app.cyvario.databinding.LoginFormBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import passwordreset.ResetPasswordViewModel

class ResetPasswordFragment : Fragment(), HasAndroidInjector {

    companion object Factory {

        /**
         * The login goes into the arguments bundle so it outlives recreation; null is accepted and
         * leaves the field empty.
         */
        fun newInstance(login: String?): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            val arguments = Bundle()
            arguments.putString("login", login)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var binding: LoginFormBinding

    @Inject
    lateinit var resetPasswordController: ResetPasswordViewModel

    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    private fun onSubmitClick(view: View?) {
        // The field text is sent as entered, with no trimming or empty check here.
        resetPasswordController.resetPassword(binding.inputField.text.toString())
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.titleView.text = getString(LoginErrorMessages.resetPasswordTitle)
        toolbar.subtitleView.visibility = View.GONE

        val realToolbar = toolbar.toolbar
        val activity = activity
        (activity as AppCompatActivity).setSupportActionBar(realToolbar)

        realToolbar.setNavigationOnClickListener(::onNavigationClick)
        realToolbar.navigationIcon = AppCompatResources.getDrawable(
            realToolbar.context,
            LayoutIds.layoutId
        )
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 102 paired with result code 100 finishes the host activity; every
        // other result leaves the screen open.
        if (requestCode == 102 && resultCode == 100) {
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        // The observers are added while the lifecycle has not yet reached CREATED, so each of them
        // receives this fragment's ON_CREATE event.
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
        binding.submitButton.setOnClickListener(::onSubmitClick)
        // The field is prefilled only on a first start, so a recreated fragment keeps the text the
        // user restored or edited instead of resetting it to the argument.
        if (savedInstanceState == null) {
            binding.inputField.setText(arguments?.getString("login"))
        }
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The injected binding's root is returned every time; the inflater is not used.
        return binding.root
    }
}
