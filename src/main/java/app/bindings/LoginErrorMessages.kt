package app.bindings

import com.circlek.business.R

/** String ids of the login flow's error and waiting dialogs. */
object LoginErrorMessages {
    val dialog_title: Int = R.string.progress_dialog_title
    val dialog_message: Int = R.string.progress_dialog_message
    val dialog_positive_button: Int = R.string.dialog_button_ok
}
