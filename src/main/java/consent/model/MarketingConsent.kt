/*
 * Pairs an accepted flag with the consent it belongs to.
 */
package consent.model

data class MarketingConsent(
    val isAccepted: Boolean,
    val requiredConsent: RequiredConsent
)
