/*
 * Names the three onboarding steps in their declared order.
 */
package onboarding.model

enum class OnboardingStep {
    GET_STARTED,
    ENROLLMENT,
    FEATURES
}
