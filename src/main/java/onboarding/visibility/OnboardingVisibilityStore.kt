/*
 * Reads and sets per-step onboarding visibility flags through suspending calls.
 */
package onboarding.visibility

import onboarding.model.OnboardingStep

interface OnboardingVisibilityStore {

    suspend fun isVisible(type: OnboardingStep): Boolean

    suspend fun setVisible(type: OnboardingStep)
}
