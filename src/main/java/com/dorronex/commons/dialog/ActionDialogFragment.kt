/*
 * Builds an AlertDialog from string resource IDs and optional format arguments that newInstance
 * stores in the fragment's arguments, then reports button clicks to the target fragment and to a
 * host listener. newInstance writes only the values that are present. onCreateDialog reads them
 * back, where a missing Int key reads as 0 and counts as not set. The request code comes from
 * targetRequestCode, or from the saved state when that is 0. The positive button reports result
 * code 100 and the negative one 999, each passing the optional Intent along.
 */
package com.dorronex.commons.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.dialog.ActionDialogResultListener

class ActionDialogFragment : DialogFragment() {

    /**
     * Set in onAttach only when the host Context implements ActionDialogResultListener, and
     * cleared in onDetach, so clicks skip it when it is absent.
     */
    private var listener : ActionDialogResultListener? = null

    companion object {
        private fun handlePositiveClick(
            fragment: ActionDialogFragment,
            requestCode: Int, data: Intent?,
            dialogInterface: DialogInterface, i: Int) {
            // The target fragment and the listener are separate calls, so when both exist both
            // receive the same 100 result.
            fragment.targetFragment?.onActivityResult(requestCode, 100, data)
            fragment.listener?.onDialogResult(requestCode, 100, data)
        }

        private fun handleNegativeClick(
            fragment: ActionDialogFragment,
            requestCode: Int, data: Intent?,
            dialogInterface: DialogInterface, i: Int) {
            // Mirrors the positive path, but with result code 999.
            fragment.targetFragment?.onActivityResult(requestCode, 999, data)
            fragment.listener?.onDialogResult(requestCode, 999, data)
        }

        fun newInstance(
            title: Int?,
            titleArgs: ArrayList<String>?,
            message: Int?,
            messageArgs: ArrayList<String>?,
            positiveButtonTextRes: Int?,
            negativeButtonTextRes: Int?,
            data: Intent?
        ): ActionDialogFragment {
            val dialogFragment = ActionDialogFragment()
            val args = Bundle()
            // Absent values are not stored, so onCreateDialog reads 0 for them and skips that part
            // of the dialog.
            message?.let {
                args.putInt("MESSAGE", message)
            }
            // An empty list is not stored, so the dialog falls back to the unformatted resource.
            if(messageArgs?.isNotEmpty() == true) {
                args.putStringArrayList("MESSAGE_ARGS", messageArgs)
            }
            title?.let {
                args.putInt("TITLE", title)
            }
            if(titleArgs?.isNotEmpty() == true) {
                args.putStringArrayList("TITLE_ARGS", titleArgs)
            }
            positiveButtonTextRes?.let {
                args.putInt("POSITIVE_BUTTON_TEXT", positiveButtonTextRes)
            }
            negativeButtonTextRes?.let {
                args.putInt("NEGATIVE_BUTTON_TEXT", negativeButtonTextRes)
            }
            data?.let {
                args.putParcelable("DATA", data)
            }
            dialogFragment.arguments = args
            return dialogFragment
        }
    }

    // Falls back to the request code saved in onSaveInstanceState
    private fun resolveRequestCode(savedInstanceState: Bundle?): Int {
        // For example, a targetRequestCode of 5 returns 5, while 0 falls back to the saved value,
        // and 0 with no saved state returns 0.
        return if(targetRequestCode != 0) targetRequestCode else savedInstanceState?.getInt("TARGET_REQUEST_CODE") ?: 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ActionDialogResultListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Resolved once here and captured by both click lambdas below.
        val requestCode =  resolveRequestCode(savedInstanceState)
        val title = arguments?.getInt("TITLE")
        val titleArgs = arguments?.getStringArrayList("TITLE_ARGS")
        val message = arguments?.getInt("MESSAGE")
        val messageArgs = arguments?.getStringArrayList("MESSAGE_ARGS")
        val positiveButtonTextRes = arguments?.getInt("POSITIVE_BUTTON_TEXT")
        val negativeButtonTextRes = arguments?.getInt("NEGATIVE_BUTTON_TEXT")
        val data: Intent? = arguments?.getParcelable<Intent>("DATA")

        val builder = AlertDialog.Builder(context)
            .apply {
                // A value of 0 counts as no title, because a missing key reads back as 0.
                if(title != null && title != 0) {
                    if(titleArgs?.isNotEmpty() == true) {
                        // The list entries fill the resource's format placeholders in order, so
                        // ["3"] fills the first %1$s.
                        setTitle(requireContext().getString(title, *titleArgs.toTypedArray()))
                    } else {
                        setTitle(title)
                    }
                }
                if(message != null && message != 0) {
                    if(messageArgs?.isNotEmpty() == true) {
                        setMessage(requireContext().getString(message, *messageArgs.toTypedArray()))
                    } else {
                        setMessage(message)
                    }
                }
                // Each button is added only when its text resource is set, so with neither set the
                // dialog has no buttons.
                if(positiveButtonTextRes != null && positiveButtonTextRes != 0) {
                    setPositiveButton(positiveButtonTextRes) {
                        dialogInterface: DialogInterface, i: Int ->
                        handlePositiveClick(this@ActionDialogFragment, requestCode, data, dialogInterface, i)
                    }
                }
                if(negativeButtonTextRes != null && negativeButtonTextRes != 0) {
                    setNegativeButton(negativeButtonTextRes) {
                        dialogInterface: DialogInterface, i: Int ->
                        handleNegativeClick(this@ActionDialogFragment, requestCode, data, dialogInterface, i)
                    }
                }
            }

        return builder.create()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so that later clicks do not call back into a detached host.
        listener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current request code so that resolveRequestCode can recover it when the
        // dialog is recreated.
        outState.putInt("TARGET_REQUEST_CODE", targetRequestCode)
        super.onSaveInstanceState(outState)
    }

}
