/*
 * Holds the client id, scopes, device name and scope-reuse flag; joinScopes separates scopes with
 * single spaces, so [read, write] gives "read write".
 */
package app.auth.session

data class AuthConfig(
    val clientId: String,
    val scopes: List<String>,
    val deviceName: String,
    val reuseScopesFromExistingGrant: Boolean
) {
    fun joinScopes(): String {
        return scopes.joinToString(" ") { it }
    }

    override fun toString(): String {
        return "CkidAuthConfig(clientId=$clientId, scopes=$scopes, deviceName=$deviceName" +
            ", reuseScopesFromExistingGrant=$reuseScopesFromExistingGrant)"
    }
}
