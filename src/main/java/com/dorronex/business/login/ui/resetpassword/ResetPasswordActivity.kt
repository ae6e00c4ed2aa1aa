/*
 * Hosts the password reset screen. Callers build the launch intent with an optional login. On
 * creation the activity injects its dependencies, sets its layout and adds the reset fragment,
 * passing that login on. It also gives its fragments their Dagger injector.
 */
package com.dorronex.business.login.ui.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.bindings.LayoutIds2
import app.bindings.ViewIds2
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ResetPasswordActivity : AppCompatActivity(), HasAndroidInjector {

    companion object Launcher {

        fun createIntent(context: Context, login: String?): Intent {
            return Intent(context, ResetPasswordActivity::class.java).putExtra("login", login)
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private fun showResetPasswordFragment() {
        // The tag lookup stops a recreated activity, whose fragment manager has already restored
        // the fragment, from replacing it with a fresh copy and losing its state.
        if (supportFragmentManager.findFragmentByTag("RESET_PASSWORD_FRAGMENT") == null) {
            val fragment = ResetPasswordFragment.newInstance(intent.getStringExtra("login"))
            supportFragmentManager.beginTransaction()
                .replace(ViewIds2.fragmentContainer, fragment, "RESET_PASSWORD_FRAGMENT")
                .commit()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // ask this activity for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds2.activityResetPassword)
        showResetPasswordFragment()
    }
}
