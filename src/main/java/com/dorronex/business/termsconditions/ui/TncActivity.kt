package com.dorronex.business.termsconditions.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import app.ui.theme.AppTheme
import browser.UrlOpener
import logout.LogoutInteractor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import terms.TermsConditionsRefresher

class TncActivity : TncBaseActivity() {

    lateinit var urlBrowserLauncher: UrlOpener

    lateinit var tncRefresher: TermsConditionsRefresher

    lateinit var logoutInteractor: LogoutInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Tints the system bars with the theme background so they match the screen.
                rememberSystemUiController().setSystemBarsColor(MaterialTheme.colors.background)
                // Declining logs the user out instead of closing. Confirming only finishes the
                // activity, and pull-to-refresh reloads the terms.
                TncScreen(
                    onUrlClick = {
                        urlBrowserLauncher.openUrl(
                            it
                        )
                    },
                    onConfirmClick = { finish() },
                    onDeclineClick = { logoutInteractor.logout() },
                    context = this,
                    onPullRefresh = { tncRefresher.refresh() }
                )
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TncActivity::class.java)
        }
    }
}
