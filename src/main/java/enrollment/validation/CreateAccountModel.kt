/*
 * Bundles a session id with the create-account inputs; reuseCacheData defaults to false.
 */
package enrollment.validation

data class CreateAccountModel(
    val sessionId: String,
    val inputs: Set<CreateAccountInput<*>>,
    val reuseCacheData: Boolean = false,
)
