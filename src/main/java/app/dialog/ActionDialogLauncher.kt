/*
 * Shows at most one action dialog at a time through the given FragmentManager, built from a
 * LaunchRequest holding title and message resources with their format arguments, button labels, a
 * request code and extra Intent data. show first removes any fragment tagged
 * "ActionDialogFragment", then builds a new ActionDialogFragment, attaches the optional target
 * fragment with the request's code, and shows it under that same tag. LaunchRequest's companion
 * offers two builders: invoke for a positive button only, and withNegativeButton for both buttons.
 */
package app.dialog

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorronex.commons.dialog.ActionDialogFragment
import resources.StringResources

class ActionDialogLauncher(
    private val fragmentManager: FragmentManager,
    private val targetFragment: Fragment? = null,
) {
    init {
        // A null target is allowed; a non-null one must already be among this FragmentManager's
        // fragments, or construction fails with IllegalArgumentException.
        require(targetFragment == null || fragmentManager.fragments.contains(targetFragment)) { "FragmentManager must contain target fragment" }
    }

    //
    // Show dialog
    //
    private fun createDialog(
        actionDialog: LaunchRequest,
    ): ActionDialogFragment = ActionDialogFragment
        .newInstance(
            title = actionDialog.title,
            titleArgs = actionDialog.titleArgs,
            message = actionDialog.message,
            messageArgs = actionDialog.messageArgs,
            positiveButtonTextRes = actionDialog.positiveButtonTextRes,
            negativeButtonTextRes = actionDialog.negativeButtonTextRes,
            data = actionDialog.data,
        ).apply {
            // The request code travels with the target fragment, so a result can be matched to the
            // LaunchRequest that opened the dialog.
            setTargetFragment(targetFragment, actionDialog.code)
            isCancelable = actionDialog.isCancelable
        }

    /**
     * Uses the same tag that show uses, so only the dialog shown before is found; with nothing
     * under that tag this does nothing.
     */
    private fun dismissExisting() {
        val existingFragment =
            fragmentManager.findFragmentByTag("ActionDialogFragment")

        if (existingFragment != null) {
            fragmentManager
                .beginTransaction()
                .remove(existingFragment)
                .commit()
        }
    }

    fun show(actionDialog: LaunchRequest) {
        // Removing first keeps repeated calls from stacking a second dialog under the same tag.
        dismissExisting()
        createDialog(actionDialog = actionDialog)
            .show(fragmentManager, "ActionDialogFragment")
    }

    data class LaunchRequest(
        val code: Int,
        val title: Int?,
        val titleArgs: ArrayList<String>?,
        val message: Int?,
        val messageArgs: ArrayList<String>?,
        val positiveButtonTextRes: Int?,
        val negativeButtonTextRes: Int?,
        val isCancelable: Boolean,
        val data: Intent?,
    ) {
        companion object {
            /**
             * Example: LaunchRequest(code = 3) resolves here, since the primary constructor needs
             * every argument, and yields a cancelable request with positive label
             * StringResources.positiveButton, no negative button, and no title, message or data.
             */
            operator fun invoke(
                code: Int = 0,
                isCancelable: Boolean = true,
                message: Int? = null,
                messageArgs: ArrayList<String>? = null,
                title: Int? = null,
                titleArgs: ArrayList<String>? = null,
                positiveButtonTextRes: Int = StringResources.positiveButton,
                data: Intent? = null,
            ): LaunchRequest = LaunchRequest(
                code = code,
                title = title,
                titleArgs = titleArgs,
                message = message,
                messageArgs = messageArgs,
                positiveButtonTextRes = positiveButtonTextRes,
                negativeButtonTextRes = null,
                isCancelable = isCancelable,
                data = data,
            )

            /**
             * Same defaults as invoke, but it also fills negativeButtonTextRes, defaulting to
             * StringResources.negativeButton, so the dialog gets a second button.
             */
            fun withNegativeButton(
                code: Int = 0,
                isCancelable: Boolean = true,
                message: Int? = null,
                messageArgs: ArrayList<String>? = null,
                title: Int? = null,
                titleArgs: ArrayList<String>? = null,
                positiveButtonTextRes: Int = StringResources.positiveButton,
                negativeButtonTextRes: Int = StringResources.negativeButton,
                data: Intent? = null,
            ): LaunchRequest = LaunchRequest(
                code = code,
                title = title,
                message = message,
                titleArgs = titleArgs,
                messageArgs = messageArgs,
                positiveButtonTextRes = positiveButtonTextRes,
                negativeButtonTextRes = negativeButtonTextRes,
                isCancelable = isCancelable,
                data = data,
            )
        }
    }
}
