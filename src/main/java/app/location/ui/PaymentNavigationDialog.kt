/*
 * Asks the user, with a message resource chosen by the caller, whether to navigate to a marker.
 * Accepting converts the marker to a point of interest and hands it to the listener, while Cancel
 * just closes the dialog. No reference is kept, so each show() creates an independent alert.
 */
package app.location.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import app.navigation.toPointOfInterest
import com.circlek.business.R
import markers.Marker
import poi.PointOfInterestListener

class PaymentNavigationDialog(
    private val context: Context,
    private val navigation: PointOfInterestListener
) {

    /**
     * Only the marker is used; the dialog and button index are passed along but ignored.
     */
    private fun onNavigateClick(marker: Marker, di: DialogInterface, i: Int) {
        navigation.onPointOfInterestSelected(marker.toPointOfInterest())
    }

    /**
     * The message must be a string resource id, not literal text.
     */
    fun show(marker: Marker, @StringRes message: Int) {
        AlertDialog.Builder(context)
            .setTitle(R.string.payment_once_at_station_title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.navigate) { di: DialogInterface, i: Int ->
                onNavigateClick(
                    marker,
                    di,
                    i
                )
            }
            .create()
            .show()
    }

}
