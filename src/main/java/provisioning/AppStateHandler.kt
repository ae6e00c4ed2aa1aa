/*
 * Contract for acting on app state from an activity, implemented by AppStateNavigator.
 */
package provisioning

import android.app.Activity

interface AppStateHandler {
    fun tryHandle(activity: Activity): Boolean

    fun handle(activity: Activity)
}
