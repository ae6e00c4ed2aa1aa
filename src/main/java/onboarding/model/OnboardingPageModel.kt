/*
 * Describes one onboarding page by resource ids, with the stage its button triggers. The GIF flag
 * defaults to false and both toolbar flags default to true.
 */
package onboarding.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.onboarding.OnboardingStage

data class OnboardingPageModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int,
    @StringRes val iconContentDescription: Int,
    val isGifIcon: Boolean = false,
    @StringRes val buttonText: Int,
    val buttonEvent: OnboardingStage,
    val shouldShowToolbarActionButton: Boolean = true,
    val shouldShowToolbarBackArrow: Boolean = true
)
