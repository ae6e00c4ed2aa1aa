/*
 * Builds an AlertDialog whose title, message and two buttons come from string resource ids stored
 * in the fragment arguments, and reports which button was pressed. Each click passes the request
 * code and a fixed result code (100 for positive, 999 for negative) to both the target fragment's
 * onActivityResult and the hosting Context when it implements ResultListener. The request code is
 * written to the saved state so that onCreateDialog can fall back to it.
 */
package com.dorronex.rescommons.dialogs.twoactions

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

class TwoActionsDialogFragment : DialogFragment() {

    companion object FACTORY {
        /**
         * A null argument is simply not stored, so its key is absent and onCreateDialog later
         * reads it as 0 and skips that part of the dialog.
         */
        fun newInstance(title: Int?, message: Int?, positiveButtonTextRes: Int?, negativeButtonTextRes: Int?): TwoActionsDialogFragment {
            val fragment = TwoActionsDialogFragment()
            val bundle = Bundle()
            message?.let { bundle.putInt("MESSAGE", it) }
            title?.let { bundle.putInt("TITLE", it) }
            positiveButtonTextRes?.let { bundle.putInt("POSITIVE_BUTTON_TEXT", it) }
            negativeButtonTextRes?.let { bundle.putInt("NEGATIVE_BUTTON_TEXT", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var resultListener: ResultListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the context implements ResultListener; otherwise it stays null and only
        // the target fragment is notified.
        resultListener = context as? ResultListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A target request code of 0 counts as unset, so the code falls back to the saved value,
        // or to 0 when there is no saved state.
        val requestCode = if (this.targetRequestCode != 0) {
            this.targetRequestCode
        } else {
            savedInstanceState?.getInt("TARGET_REQUEST_CODE") ?: 0
        }

        // Bundle.getInt returns 0 for a missing key, so 0 means "not provided"; null only occurs
        // when there are no arguments at all.
        @StringRes val titleRes = arguments?.getInt("TITLE")
        @StringRes val messageRes = arguments?.getInt("MESSAGE")
        @StringRes val positiveButtonTextRes = arguments?.getInt("POSITIVE_BUTTON_TEXT")
        @StringRes val negativeButtonTextRes = arguments?.getInt("NEGATIVE_BUTTON_TEXT")

        val builder = AlertDialog.Builder(context)

        if (titleRes != null && titleRes != 0) builder.setTitle(titleRes)
        if (messageRes != null && messageRes != 0) builder.setMessage(messageRes)
        if (positiveButtonTextRes != null && positiveButtonTextRes != 0) {
            // requestCode is captured here, so later changes to targetRequestCode do not affect
            // what this click reports.
            builder.setPositiveButton(getString(positiveButtonTextRes)) { di, which -> onPositiveClick(this, requestCode, di, which) }
        }

        if (negativeButtonTextRes != null && negativeButtonTextRes != 0) {
            builder.setNegativeButton(getString(negativeButtonTextRes)) { di, which -> onNegativeClick(this, requestCode, di, which) }
        }

        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreateDialog when targetRequestCode is 0.
        outState.putInt("TARGET_REQUEST_CODE", targetRequestCode)
        super.onSaveInstanceState(outState)
    }

    private fun onPositiveClick(rf: TwoActionsDialogFragment, targetRequestCode: Int, di: DialogInterface, which: Int) {
        // Both receivers get the same call when both are present, and data is always null.
        rf.targetFragment?.onActivityResult(targetRequestCode, 100, null)
        rf.resultListener?.onResult(targetRequestCode, 100, null)
    }

    private fun onNegativeClick(rf: TwoActionsDialogFragment, targetRequestCode: Int, di: DialogInterface, which: Int) {
        rf.targetFragment?.onActivityResult(targetRequestCode, 999, null)
        rf.resultListener?.onResult(targetRequestCode, 999, null)
    }

    interface ResultListener {
        fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
