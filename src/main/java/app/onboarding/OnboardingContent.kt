package app.onboarding

import onboarding.R
import onboarding.model.OnboardingPageModel
import onboarding.model.OnboardingStep

/**
 * Fixed page lists per onboarding step, built once per instance; every call returns the same list
 * objects.
 */
class OnboardingContent {

    /**
     * In each list the last page uses the alert_yes label with the Enrollment effect; earlier
     * pages use get started with Features.
     */
    private val getStartedPages: List<OnboardingPageModel> = listOf(
        OnboardingPageModel(
            title = R.string.onboarding_title_3,
            subtitle = R.string.onboarding_text_3,
            image = R.drawable.img_onboarding_3,
            description = R.string.onboarding_notice_3,
            nextButtonLabel = R.string.nav_title_get_started,
            effect = OnboardingStage.Features,
            lockable = false,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_5,
            subtitle = R.string.onboarding_text_5,
            image = R.drawable.img_onboarding_5,
            description = R.string.onboarding_notice_5,
            nextButtonLabel = R.string.alert_yes,
            effect = OnboardingStage.Enrollment,
            lockable = true,
        )
    )

    /**
     * Unlike getStartedPages, these pages leave lockable at the model's default.
     */
    private val enrollmentPages: List<OnboardingPageModel> = listOf(
        OnboardingPageModel(
            title = R.string.onboarding_title_0,
            subtitle = R.string.onboarding_text_0,
            image = R.drawable.img_onboarding_0,
            description = R.string.onboarding_notice_0,
            nextButtonLabel = R.string.nav_title_get_started,
            effect = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_2,
            subtitle = R.string.onboarding_text_2,
            image = R.drawable.img_onboarding_2,
            description = R.string.onboarding_notice_2,
            nextButtonLabel = R.string.nav_title_get_started,
            effect = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_4,
            subtitle = R.string.onboarding_text_4,
            image = R.drawable.img_onboarding_4,
            description = R.string.onboarding_notice_4,
            nextButtonLabel = R.string.alert_yes,
            effect = OnboardingStage.Enrollment,
        )
    )

    /**
     * Every page after the first sets skipVisible; the first leaves it at the model's default.
     */
    private val featurePages: List<OnboardingPageModel> = listOf(
        OnboardingPageModel(
            title = R.string.onboarding_title_6,
            subtitle = R.string.onboarding_text_6,
            image = R.drawable.img_onboarding_6,
            description = R.string.onboarding_notice_6,
            nextButtonLabel = R.string.nav_title_get_started,
            effect = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_8,
            subtitle = R.string.onboarding_text_8,
            image = R.drawable.img_onboarding_8,
            description = R.string.onboarding_notice_8,
            skipVisible = true,
            nextButtonLabel = R.string.nav_title_get_started,
            effect = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_7,
            subtitle = R.string.onboarding_text_7,
            image = R.drawable.img_onboarding_7,
            description = R.string.onboarding_notice_7,
            skipVisible = true,
            nextButtonLabel = R.string.nav_title_get_started,
            effect = OnboardingStage.Features,
        ),
        OnboardingPageModel(
            title = R.string.onboarding_title_9,
            subtitle = R.string.onboarding_text_9,
            image = R.drawable.img_onboarding_9,
            description = R.string.onboarding_notice_9,
            skipVisible = true,
            nextButtonLabel = R.string.alert_yes,
            effect = OnboardingStage.Enrollment,
        )
    )

    /**
     * The when is exhaustive over OnboardingStep, so adding a step stops compilation until it gets
     * a list here.
     */
    fun pagesFor(onboardingType: OnboardingStep): List<OnboardingPageModel> {
        return when (onboardingType) {
            OnboardingStep.GET_STARTED -> getStartedPages
            OnboardingStep.ENROLLMENT -> enrollmentPages
            OnboardingStep.FEATURES -> featurePages
        }
    }

    /**
     * One resource for every step, independent of which pages are shown.
     */
    fun getToolbarActionButtonText() = R.string.nav_title_skip
}
