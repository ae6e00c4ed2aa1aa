package revoke

/**
 * Revokes a token at the identity service and reports the outcome to the callback.
 */
interface RevokeTokenQuery {
    fun revoke(token: String, callback: RevokeCallback)
}
