/*
 * Shows a progress spinner in an AlertDialog, with an optional message, that the user cannot
 * dismiss. The message resource passes through the fragment arguments, so it is rebuilt if the
 * fragment is recreated.
 */
package com.dorronex.business.fuel.cancelling

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

class ActionInProgressDialog : DialogFragment() {

    companion object {
        /**
         * A null message leaves the bundle without the key.
         */
        fun newInstance(@StringRes message: Int?): ActionInProgressDialog =
            ActionInProgressDialog().apply {
                arguments = Bundle().also {
                    if (message != null) {
                        it.putInt("MESSAGE", message)
                    }
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getInt returns 0 for a missing key, and 0 equals Resources.ID_NULL, so no message is
        // set.
        val message = arguments?.getInt("MESSAGE")
        return AlertDialog.Builder(context).let {
            it.setView(ProgressBar(context))
            if (message != Resources.ID_NULL && message != null) {
                it.setMessage(message)
            }
            it.create()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment has already built the dialog here, and this setting stops back-press and
        // outside-touch dismissal.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
