/*
 * Shows a summary screen whose action button runs an injected payment command. The binding is
 * injected in onCreate and reused as the view, so onDestroyView detaches its root from the parent
 * to let a later onCreateView return it again.
 */
package com.dorronex.business.fuel.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.fuel.PaymentCommand
import app.binding.ui.ScreenBinding
import dagger.android.support.AndroidSupportInjection
import app.extensions.addObservers
import javax.inject.Inject

class SummaryFragment : Fragment() {

    @Inject lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    @Inject lateinit var finishFuelPaymentProcessCommand: PaymentCommand

    @Inject lateinit var binding: ScreenBinding

    /**
     * The clicked view is ignored, and each tap runs the command again.
     */
    private fun onExecuteClick(v: View) {
        finishFuelPaymentProcessCommand.execute()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        // A view can have only one parent, so the reused root must leave it before it is returned
        // again.
        if (view != null) {
            (view?.parent as ViewGroup?)?.removeView(binding.root)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(::onExecuteClick)
    }

    companion object
}
