package actiondialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The confirmation step's one-action dialogs (dialog.OneActionDialogLauncher's): a type of its own, so
 * the step's graph holds it beside the enrollment screen's launcher, which it sits below.
 */
class OneActionDialogLauncher(
    targetFragment: Fragment?,
    fragmentManager: FragmentManager
) : dialog.OneActionDialogLauncher(targetFragment, fragmentManager)
