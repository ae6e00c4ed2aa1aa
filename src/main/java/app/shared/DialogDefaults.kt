package app.shared

import com.circlek.business.R

/** The button texts that the app's dialogs use when a caller gives none. */
object DialogDefaults {
    val positiveButton: Int = R.string.dialog_button_ok
    val DEFAULT_NEGATIVE_BUTTON_TEXT: Int = R.string.dialog_button_cancel
}
