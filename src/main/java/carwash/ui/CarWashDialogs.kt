/*
 * Wraps the one-action dialog launcher so that screen code can show the info or error dialog
 * without handling titles itself.
 */
package carwash.ui

import app.resource.CarWashStrings
import dialog.OneActionDialogLauncher

/**
 * 洗車画面で使うダイアログを表示するヘルパー
 *
 */
class CarWashDialogs(private val dialogLauncher: OneActionDialogLauncher) {

    /**
     * 洗車の案内ダイアログを表示する
     */
    fun showInfoDialog(){
        // Both methods pass the same leading argument, so the two dialogs differ only in their
        // title resource.
        dialogLauncher.show(
            0,
            title = CarWashStrings.infoDialogTitle
        )
    }

    /**
     * エラーを利用者へ通知するダイアログを表示する
     */
    fun showErrorDialog(){
        dialogLauncher.show(
            0,
            title = CarWashStrings.errorDialogTitle
        )
    }
}
