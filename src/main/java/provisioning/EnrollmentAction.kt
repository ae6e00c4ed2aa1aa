package provisioning

/**
 * What an intent asks of the enrollment screen: the deep link handler turns each intent into one.
 */
sealed class EnrollmentAction
