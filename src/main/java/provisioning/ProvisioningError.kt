package provisioning

import app.res.ConfirmationStrings

/**
 * Base action for provisioning failures, carrying a title resource and an optional message
 * resource.
 */
sealed class ProvisioningError(
    val errorTitle: Int = ConfirmationStrings.provisioningErrorTitle,
    val errorMessage: Int? = null,
) : EnrollmentAction()
