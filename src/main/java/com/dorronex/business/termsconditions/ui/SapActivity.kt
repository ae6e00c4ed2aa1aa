/*
 * Shows the terms screen in the app theme and turns its callbacks into navigation. Back finishes
 * the activity, and licenses open a list read from "licenses.json". The terms action shows the
 * latest terms for the profile id passed in through the intent.
 */
package com.dorronex.business.termsconditions.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.ui.theme.CkB2bTheme as AppTheme
import base.BaseActivity
import com.dorronex.business.licenses.ui.LicensesActivity
import dradenor.ScreenLauncher
import user.terms.Screen
import javax.inject.Inject

class SapActivity : BaseActivity() {

    @Inject lateinit var viewModel: TermsConditionsViewModel
    @Inject lateinit var dradeNorLauncher: ScreenLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The profile id is read from the intent only when the terms action fires; with no
                // id extra, that action does nothing.
                SapScreen(
                    viewModel = viewModel,
                    onBack = { finish() },
                    showLicenses = {
                        startActivity(
                            LicensesActivity.createIntent(
                                this,
                                "licenses.json"
                            )
                        )
                    },
                    showTcs = {
                        intent.extras?.getString(EXTRA_PROFILE_ID)?.let { profileId ->
                            dradeNorLauncher.show(
                                Screen.LatestTermsScreen(
                                    userId = profileId
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    companion object {
        private const val EXTRA_PROFILE_ID = "PROFILE_ID"
        /**
         * Start the screen through this, since it puts the profile id that the terms action needs
         * under the private extra key.
         */
        fun createIntent(
            context: Context,
            profileId: String
        ): Intent {
            return Intent(context, SapActivity::class.java)
                .putExtra(EXTRA_PROFILE_ID, profileId)
        }
    }

}
