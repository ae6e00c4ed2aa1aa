/*
 * Supplies the fixed onboarding page lists and the toolbar action label. Three private lists of
 * OnboardingPageModel are built once per instance, and pagesFor picks one by OnboardingStep, so
 * callers get the same list object on every call. Each page names string and drawable resources
 * plus the OnboardingStage its button raises. getToolbarActionButtonText gives the label for pages
 * that show the toolbar action button.
 */
package app.onboarding

import onboarding.R
import onboarding.model.OnboardingPageModel
import onboarding.model.OnboardingStep

/**
 * Each instance builds its own copies of the three lists when it is constructed and never changes
 * them afterwards.
 */
class OnboardingContent {

    /**
     * In each list the last page uses the alert_yes label with the Enrollment button event; earlier
     * pages use get started with Features.
     */
    private val getStartedPages: List<OnboardingPageModel> = listOf(
        OnboardingPageModel(
            title = R.string.onboarding_title_3,
            description = R.string.onboarding_text_3,
            icon = R.drawable.img_onboarding_3,
            iconContentDescription = R.string.onboarding_notice_3,
            buttonText = R.string.nav_title_get_started,
            buttonEvent = OnboardingStage.Features,
            shouldShowToolbarBackArrow = false,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_5,
            description = R.string.onboarding_text_5,
            icon = R.drawable.img_onboarding_5,
            iconContentDescription = R.string.onboarding_notice_5,
            buttonText = R.string.alert_yes,
            buttonEvent = OnboardingStage.Enrollment,
            shouldShowToolbarBackArrow = true,
        )
    )

    /**
     * Unlike getStartedPages, these pages leave shouldShowToolbarBackArrow at the model's default.
     */
    private val enrollmentPages: List<OnboardingPageModel> = listOf(
        OnboardingPageModel(
            title = R.string.onboarding_title_0,
            description = R.string.onboarding_text_0,
            icon = R.drawable.img_onboarding_0,
            iconContentDescription = R.string.onboarding_notice_0,
            buttonText = R.string.nav_title_get_started,
            buttonEvent = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_2,
            description = R.string.onboarding_text_2,
            icon = R.drawable.img_onboarding_2,
            iconContentDescription = R.string.onboarding_notice_2,
            buttonText = R.string.nav_title_get_started,
            buttonEvent = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_4,
            description = R.string.onboarding_text_4,
            icon = R.drawable.img_onboarding_4,
            iconContentDescription = R.string.onboarding_notice_4,
            buttonText = R.string.alert_yes,
            buttonEvent = OnboardingStage.Enrollment,
        )
    )

    /**
     * Every page after the first sets shouldShowToolbarActionButton; the first leaves it at the model's default.
     */
    private val featurePages: List<OnboardingPageModel> = listOf(
        OnboardingPageModel(
            title = R.string.onboarding_title_6,
            description = R.string.onboarding_text_6,
            icon = R.drawable.img_onboarding_6,
            iconContentDescription = R.string.onboarding_notice_6,
            buttonText = R.string.nav_title_get_started,
            buttonEvent = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_8,
            description = R.string.onboarding_text_8,
            icon = R.drawable.img_onboarding_8,
            iconContentDescription = R.string.onboarding_notice_8,
            shouldShowToolbarActionButton = true,
            buttonText = R.string.nav_title_get_started,
            buttonEvent = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_7,
            description = R.string.onboarding_text_7,
            icon = R.drawable.img_onboarding_7,
            iconContentDescription = R.string.onboarding_notice_7,
            shouldShowToolbarActionButton = true,
            buttonText = R.string.nav_title_get_started,
            buttonEvent = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_9,
            description = R.string.onboarding_text_9,
            icon = R.drawable.img_onboarding_9,
            iconContentDescription = R.string.onboarding_notice_9,
            shouldShowToolbarActionButton = true,
            buttonText = R.string.alert_yes,
            buttonEvent = OnboardingStage.Enrollment,
        )
    )

    /**
     * Maps a step to its page list: GET_STARTED gives 2 pages, ENROLLMENT 3 and FEATURES 4. Pages
     * come in list order, not resource-number order; for example FEATURES yields
     * onboarding_title_6, then _8, _7 and _9.
     */
    fun pagesFor(onboardingType: OnboardingStep): List<OnboardingPageModel> {
        // This when is the return expression, so it must cover every OnboardingStep value; adding
        // a value will not compile until it gets a branch here.
        return when (onboardingType) {
            // These are the only pages that set shouldShowToolbarBackArrow explicitly: false on
            // the first page and true on the second.
            OnboardingStep.GET_STARTED -> getStartedPages
            OnboardingStep.ENROLLMENT -> enrollmentPages
            OnboardingStep.FEATURES -> featurePages
        }
    }

    /**
     * Returns the skip label as a string resource Int, the type
     * OnboardingState.toolbarActionButtonText expects. It takes no step, so all three lists share
     * this one label.
     */
    fun getToolbarActionButtonText() = R.string.nav_title_skip
}
