/*
 * Storage contract for a single cached User, read back as null when absent.
 */
package app.user

import account.model.User

interface UserCache {

    fun getUser(): User?

    fun saveUser(user: User)

    fun clear()
}
