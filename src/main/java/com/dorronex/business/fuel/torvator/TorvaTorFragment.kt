/*
 * Hosts a list screen whose binding is injected rather than inflated; it starts in an empty state,
 * with a button that finishes the activity. Injection and observer registration happen in onCreate
 * before super, onCreateView returns the reused root, and onDestroyView detaches that root from
 * its parent.
 */
package com.dorronex.business.fuel.torvator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.RecyclerListBinding
import dagger.android.support.AndroidSupportInjection
import app.extensions.addObservers
import javax.inject.Inject
import torvator.TorvaTorScreenState.EmptyState

class TorvaTorFragment : Fragment() {

    companion object {
        fun create(): TorvaTorFragment {
            return TorvaTorFragment()
        }
    }

    @Inject lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    @Inject lateinit var binding: RecyclerListBinding

    private fun setupListeners() {
        // This runs before any view exists; setOnClickListener keeps only one listener, so the one
        // set in onCreateView replaces it.
        binding.actionsButton.setOnClickListener(::handleCloseClick)
        binding.setListState(EmptyState())
    }

    private fun handleCloseClick(v: View) {
        activity?.finish()
    }

    private fun handleCloseViewClick(v: View) {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        // Observers added here, before the lifecycle reaches CREATED, still receive ON_CREATE, so
        // an observer waiting for that event still runs.
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.actionsButton.setOnClickListener(::handleCloseViewClick)
        return binding.root
    }

    override fun onDestroyView() {
        if (view != null) {
            (view?.parent as ViewGroup?)?.removeView(binding.root)
        }
        super.onDestroyView()
    }
}
