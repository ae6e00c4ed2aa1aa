/*
 * Turns a possibly null Intent into an EnrollmentAction, which is never null.
 */
package provisioning

import android.content.Intent

interface DeepLinkHandler {
    fun handle(intent: Intent?): EnrollmentAction
}
