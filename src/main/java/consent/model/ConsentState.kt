package consent.model

/**
 * Only Content carries data; Loading, Error and Idle are singletons.
 */
sealed class ConsentState {

    object Loading : ConsentState()

    object Error : ConsentState()

    object Idle : ConsentState()

    /** The consents were submitted: the user goes on. */
    object Completed : ConsentState()

    /** Submitting the consents failed. */
    object SubmittingError : ConsentState()

    class Content(
        val terms: List<RequiredConsent>,
        val marketingConsent: MarketingConsent
    ) : ConsentState()
}
