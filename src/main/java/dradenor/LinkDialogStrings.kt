package dradenor

import androidx.annotation.StringRes
import com.circlek.business.R

/** Texts of the dialog that waits for a one-time web link. */
object LinkDialogStrings {
    @StringRes val message: Int = R.string.link_dialog_message
    @StringRes val negativeButton: Int = R.string.link_dialog_cancel
}
