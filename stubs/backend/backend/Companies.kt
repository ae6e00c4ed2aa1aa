// Area A15's endpoints on the backend stand-in: the signed-in user with the companies they drive for
// (GET payment/user) and their driver record at one of those companies (GET payment/company/{companyId}/driver),
// answered from the people that the stand-in holds (Backend.people, by e-mail), found through the identity
// that issued the request's access token.
package backend

/** A driver as the stand-in holds them; companies maps each company's id to its name, in order. */
class Person(
    val id: String,
    val name: String,
    val surname: String,
    val phone: String,
    val email: String,
    val companies: MutableMap<String, String> = linkedMapOf(),
)

/** The person whose access token the call carries. */
private fun Backend.person(call: Call): Person? = identity.accessTokens[call.bearer]?.let { people[it] }

internal fun Backend.companyRoutes() {
    route("GET", "payment/user") { call ->
        val person = person(call) ?: return@route unauthorized()
        Reply(200, mapOf(
            "id" to person.id, "name" to person.name, "surname" to person.surname,
            "phone" to person.phone, "email" to person.email,
            "companies" to person.companies.map { (id, name) -> mapOf("id" to id, "name" to name) },
        ))
    }
    route("GET", "payment/company/{companyId}/driver") { call ->
        val person = person(call) ?: return@route unauthorized()
        val companyId = call.params.getValue("companyId")
        val companyName = person.companies[companyId]
            ?: return@route Reply(404, mapOf("error" to "not_found", "error_description" to "no driver at company $companyId"))
        Reply(200, mapOf(
            "companyId" to companyId, "companyName" to companyName, "email" to person.email,
            "name" to person.name, "phone" to person.phone, "surname" to person.surname,
        ))
    }
}

private fun unauthorized() = Reply(401, mapOf("error" to "invalid_token", "error_description" to "unknown access token"))
