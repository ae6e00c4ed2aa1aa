/*
 * Lists four onboarding stages; page buttons raise Enrollment or Features.
 */
package app.onboarding

sealed class OnboardingStage {
    object Welcome : OnboardingStage()
    object Enrollment : OnboardingStage()
    object Features : OnboardingStage()
    object Summary : OnboardingStage()
}
