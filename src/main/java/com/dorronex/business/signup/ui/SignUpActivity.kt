/*
 * Hosts the sign-up flow in the shared content layout and, on every creation, asks the injected
 * SignUpNavigator to show the first sign-up screen; createIntent builds the Intent that starts it.
 */
package com.dorronex.business.signup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.signup.nav.SignUpNavigator
import base.BaseActivity
import com.dorronex.business.signup.SignUpConstants
import javax.inject.Inject

class SignUpActivity : BaseActivity(SignUpConstants.contentLayout) {

    @Inject
    lateinit var fragmentsCoordinator: SignUpNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentsCoordinator.showInitSignUp()
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, SignUpActivity::class.java)
        }
    }
}
