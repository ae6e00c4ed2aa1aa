/*
 * Defines three singleton navigation events: Next, Previous and Finish.
 */
package app.onboarding

sealed class OnboardingEvent {
    object Next : OnboardingEvent()
    object Previous : OnboardingEvent()
    object Finish : OnboardingEvent()
}
