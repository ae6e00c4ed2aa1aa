/*
 * Supplies the consent id that the marketing consent use cases query and revoke.
 */
package consent.domain

interface MarketingConsentIdProvider {

    fun getId(): String
}
