/*
 * Declares how to open the login screen from a given Context.
 */
package app.bindings

import android.content.Context

interface LoginNavigator {
    fun openLogin(context: Context)
}
