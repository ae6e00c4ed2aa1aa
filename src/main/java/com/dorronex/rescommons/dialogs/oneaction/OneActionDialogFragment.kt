/*
 * Shows an alert dialog with an optional title, an optional message and one positive button.
 * newInstance stores the string resource ids in arguments, and onCreateDialog reads them back.
 * Pressing the button sends result code 100 with the request code to the target fragment and to
 * the host context if it implements ResultListener. The request code is saved in
 * onSaveInstanceState so it can be reused after recreation.
 */
package com.dorronex.rescommons.dialogs.oneaction

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import logging.Logger
import app.shared.DialogDefaults

class OneActionDialogFragment : DialogFragment() {

    /**
     * Set in onAttach only when the context implements ResultListener, otherwise null.
     */
    private var resultListener: ResultListener? = null

    // Falls back to the request code saved before recreation
    private fun getRequestCode(savedInstanceState: Bundle?): Int {
        return if (targetRequestCode != 0) {
            targetRequestCode
        } else {
            // getInt returns 0 for a missing key, so with no target and no saved state the code is
            // 0.
            savedInstanceState?.getInt("TARGET_REQUEST_CODE") ?: 0
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        resultListener = context as? ResultListener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("TARGET_REQUEST_CODE", targetRequestCode)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.instance.log("onCreateDialog Enrollment One action")
        val requestCode = getRequestCode(savedInstanceState)
        val title = arguments?.getInt("TITLE")
        val message = arguments?.getInt("MESSAGE")

        val builder = AlertDialog.Builder(context)
        // A value of 0, which is what getInt returns when newInstance got null, is treated as
        // absent.
        title?.let { if (it != 0) builder.setTitle(it) }
        message?.let { if (it != 0) builder.setMessage(it) }

        builder.setPositiveButton(getString(DialogDefaults.positiveButton)) { _, _ ->
            targetFragment?.onActivityResult(requestCode, 100, null)
            // When both receivers exist, each is called with the same code 100.
            resultListener?.onResult(requestCode, 100, null)
        }

        return builder.create()
    }

    interface ResultListener {
        fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    companion object {
        fun newInstance(
            title: Int?,
            message: Int?
        ): OneActionDialogFragment {
            val fragment = OneActionDialogFragment()
            val argument = Bundle()
            title?.let { argument.putInt("TITLE", it) }
            message?.let { argument.putInt("MESSAGE", it) }
            fragment.arguments = argument

            return fragment
        }
    }
}
