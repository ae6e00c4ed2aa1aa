/*
 * Shows a progress dialog while a DradeNorPresenter view model fetches a link for the screen named
 * in the fragment arguments. When the link arrives, the fragment confirms it, opens it through a
 * CustomTabsOpener and dismisses itself. The view model comes from fragmentViewModel, and its
 * state stream is watched only between onResume and onPause. A state that arrives while paused is
 * not acted on until the next resume resubscribes.
 */
package com.dorronex.ckidapi

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import browser.CustomTabsOpener
import browser.UrlOpener
import dagger.android.support.AndroidSupportInjection
import logging.Logger
import io.reactivex.disposables.Disposable
import dradenor.LinkDialogStrings
import dradenor.LinkState
import dradenor.DradeNorLauncher.ScreenArgs.toScreen
import dradenor.DradeNorPresenter
import user.terms.ScreenResultProvider
import viewmodel.fragmentViewModel
import javax.inject.Inject

class DradeNorLaunchFragment : DialogFragment() {

    @Inject lateinit var linkProvider: ScreenResultProvider

    private val presenter: UrlOpener by lazy { CustomTabsOpener(requireActivity()) }

    // The second lambda runs when the view model is cleared.
    private val viewModel: DradeNorPresenter by lazy {
        fragmentViewModel(
            this,
            { DradeNorPresenter(linkProvider) },
            { it.cancel() },
            DradeNorPresenter::class.java
        )
    }
    /**
     * This is null before the first resume and is replaced on each resume.
     */
    private var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the viewModel factory reads linkProvider when
        // onCreate first touches it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        with(arguments.toScreen()) {
            // With no usable screen arguments there is nothing to fetch, so the dialog closes at
            // once.
            if (this == null) {
                dismiss()
            } else {
                viewModel.fetch(this)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setView(ProgressBar(context))
            .setMessage(LinkDialogStrings.message)
            .setNegativeButton(LinkDialogStrings.negativeButton) { _, _ ->
                subscription?.dispose()
            }
            .setCancelable(false)
            .create()

    override fun onPause() {
        super.onPause()
        subscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        subscription = viewModel.observeStates().subscribe { state ->
            Logger.instance.log(state.toString())
            // Other states are only logged, and a Fetched state is confirmed before its url is
            // opened.
            if (state is LinkState.Fetched) {
                viewModel.confirm()
                presenter.openUrl(state.url)
                dismiss()
            }
        }
    }
}
