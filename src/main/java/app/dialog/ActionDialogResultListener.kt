/*
 * Receives a dialog's outcome by request code and result code, with optional Intent data.
 */
package app.dialog

import android.content.Intent

interface ActionDialogResultListener {
    fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?)
}
