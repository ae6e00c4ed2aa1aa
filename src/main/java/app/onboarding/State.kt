/*
 * Pairs the pages to show with the toolbar action button's string resource.
 */
package app.onboarding

import androidx.annotation.StringRes
import onboarding.model.OnboardingPageModel

data class OnboardingState(
    val pages: List<OnboardingPageModel>,
    @StringRes val toolbarActionButtonText: Int
)
