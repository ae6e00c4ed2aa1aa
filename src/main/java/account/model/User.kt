/*
 * Immutable user record holding contact details, an id and companies.
 */
package account.model

data class User(
    val name: String,
    val surname: String,
    val companies: List<Company>,
    val phone: String,
    val email: String,
    val id: String,
)
