/*
 * Provisioning error with the default title and an account-already-used message resource.
 */
package provisioning

import app.res.ConfirmationStrings

class AccountAlreadyUsedError : ProvisioningError(errorMessage = ConfirmationStrings.accountAlreadyUsedMessage)
