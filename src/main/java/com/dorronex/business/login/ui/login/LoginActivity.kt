/*
 * Hosts the login screen. onCreate injects the activity's dependencies and sets the layout. Each
 * onResume adds a new login fragment into the container unless a fragment tagged LOGIN already
 * exists. The activity also acts as the Dagger injector for its fragments, and as LoginScreen it
 * can be closed, which finishes it.
 */
package com.dorronex.business.login.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.bindings.LayoutIds
import app.bindings.ViewIds
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import login.LoginScreen

class LoginActivity : AppCompatActivity(), HasAndroidInjector, LoginScreen {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>


    private fun showLoginFragment() {
        // The tag lookup stops repeated resumes, and recreation after a configuration change, from
        // stacking a second login fragment; an existing fragment is reused.
        val existingFragment = supportFragmentManager.findFragmentByTag(TAG)
        if (existingFragment == null) {
            supportFragmentManager.beginTransaction().replace(ViewIds.CONTAINER_LAYOUT, LoginFragment.newInstance(), TAG).commit()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields exist before any saved fragments
        // are restored and ask this activity to inject them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
    }

    override fun onResume() {
        super.onResume()
        showLoginFragment()
    }

    companion object {
        private const val TAG = "LOGIN"
        private val LAYOUT = LayoutIds.activity_login

        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }
}
