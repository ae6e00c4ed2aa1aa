/*
 * Hosts the terms and conditions screen and wires its events to injected services. Item clicks
 * open a URL in the browser, logout and refresh go to their interactors, and submitting finishes
 * the activity.
 */
package com.dorronex.business.termsconditions.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import app.ui.theme.CkB2bTheme as AppTheme
import browser.UrlOpener
import logout.LogOutInteractor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import terms.TermsConditionsRefresher
import javax.inject.Inject

class TncActivity : TncBaseActivity() {

    @Inject lateinit var urlBrowserLauncher: UrlOpener

    @Inject lateinit var tncRefresher: TermsConditionsRefresher

    @Inject lateinit var logoutInteractor: LogOutInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // This runs on each composition, so the system bars follow the theme's current
                // background color.
                rememberSystemUiController().setSystemBarsColor(MaterialTheme.colors.background)
                // Submitting only finishes this activity and sets no result for the caller.
                TncScreen(
                    onTncItemClick = {
                        urlBrowserLauncher.openUrl(
                            it
                        )
                    },
                    onSubmitted = { finish() },
                    onLogoutClick = { logoutInteractor.logOut() },
                    lifecycleOwner = this,
                    tncRefreshingTrigger = { tncRefresher.refresh() }
                )
            }
        }
    }

    companion object {
        /**
         * Needs no extras, because the screen gets everything it uses from injected fields.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TncActivity::class.java)
        }
    }
}
