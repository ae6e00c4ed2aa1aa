package result2

import app.errors.BaseAppException

/** The card provider failed to answer; the card-details step shows it as a provider error. */
class ProviderException : BaseAppException()
