/*
 * Builds a SignUpNavigator that uses the given activity's supportFragmentManager.
 */
package app.signup.ui

import app.signup.nav.SignUpNavigator
import com.dorronex.business.signup.ui.SignUpActivity

class SignUpNavigatorFactory {
    fun createNavigator(activity: SignUpActivity) =
        SignUpNavigator(activity.supportFragmentManager)
}
