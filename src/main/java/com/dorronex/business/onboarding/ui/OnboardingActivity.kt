/*
 * Shows the onboarding screen in Compose inside the app theme and finishes the activity when the
 * screen calls onFinish. createIntent builds the launching intent and stores the onboarding step
 * as an extra under "onboardingType".
 */
package com.dorronex.business.onboarding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.startup.AppInitializer
import onboarding.model.OnboardingStep
import net.danlew.android.joda.JodaTimeInitializer
import onboarding.ui.OnboardingScreen
import app.ui.theme.CkB2bTheme

class OnboardingActivity : OnboardingBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This initializes Joda time through androidx startup before the content is set.
        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer::class.java)

        setContent {
            CkB2bTheme {
                OnboardingScreen.showScreen(
                    onFinish = { finish() }
                )
            }
        }
    }

    companion object OnboardingActivityCompanion {
        fun createIntent(context: Context, onboardingType: OnboardingStep): Intent {
            return Intent(context, OnboardingActivity::class.java)
                .putExtra("onboardingType", onboardingType)
        }
    }
}
