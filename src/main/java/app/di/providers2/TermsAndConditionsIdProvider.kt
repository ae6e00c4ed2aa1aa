/*
 * Supplies one fixed consent id string to code that needs a marketing consent id.
 */
package app.di.providers2

import consent.domain.MarketingConsentIdProvider

class TermsAndConditionsIdProvider : MarketingConsentIdProvider {

    override fun getId(): String {
        return "fa7eb8c0-a463-4eb9-8cca-39342d9405e0"
    }
}
