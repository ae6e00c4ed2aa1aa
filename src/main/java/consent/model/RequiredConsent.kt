/*
 * A consent's name, terms id and optional link, compared by value.
 */
package consent.model

data class RequiredConsent(
    val name: String,
    val termsId: String,
    val link: String?
)
