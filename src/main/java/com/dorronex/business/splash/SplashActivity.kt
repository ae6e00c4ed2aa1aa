/*
 * Opens the screen picked for the current app state, then finishes so the splash does not stay on
 * the back stack.
 */
package com.dorronex.business.splash

import android.os.Bundle
import app.di7.AppStateCombiner
import app.di7.AppStateNavigator

class SplashActivity : SplashBaseActivity() {

    lateinit var appStateLauncher: AppStateNavigator

    lateinit var appStateProvider: AppStateCombiner
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appStateLauncher.startScreen(this, appStateProvider.currentState())
        finish()
    }
}
