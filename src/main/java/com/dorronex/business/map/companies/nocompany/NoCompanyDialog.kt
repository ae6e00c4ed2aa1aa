/*
 * Shows an alert that no company is assigned. TokenService is injected in onCreate before
 * super.onCreate, so it is set by the time the dialog is built. Pressing OK calls fetchProfile
 * with null.
 */
package com.dorronex.business.map.companies.nocompany

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.auth5.TokenService
import com.circlek.business.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NoCompanyDialog : DialogFragment() {

    companion object Factory {
        /**
         * Takes no arguments and sets no argument bundle, since the dialog's text comes only from
         * string resources.
         */
        fun create(): NoCompanyDialog = NoCompanyDialog()
    }

    @Inject
    lateinit var authClient: TokenService

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        with(AlertDialog.Builder(requireContext())) {
            setTitle(getString(R.string.no_company_assigned_title))
            setMessage(getString(R.string.no_company_assigned_message))
            // The callback reads authClient only on click, by which time onCreate has injected it.
            setPositiveButton(R.string.ok) { _, _ -> authClient.fetchProfile(null) }
            return create()
        }
    }

}
