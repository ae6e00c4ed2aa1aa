/*
 * Opens the dialer prefilled with a phone number through an ACTION_DIAL intent, which lets the
 * user confirm the call instead of placing it directly.
 */
package support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extensions.isNotEmptyString
import timber.log.Timber

class IntentPhoneDialer(private val context: Context) : PhoneDialer {

    override fun dial(phoneNumber: String) {
        // Empty input is ignored, and a missing dialer app is only logged.
        if (phoneNumber.isNotEmptyString()) {
            val uri = Uri.parse("tel:$phoneNumber")
            val intent = Intent(Intent.ACTION_DIAL).setData(uri)

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "Cannot perform call action on number: $phoneNumber")
            }
        }
    }
}
