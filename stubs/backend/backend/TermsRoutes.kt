// Areas A09 and A16 on the backend stand-in: the identity's user info (GET oauth/userinfo), the terms groups with
// their versions per country, which groups each client requires, and per user which versions were accepted
// (digests, required, accepted, submit, revoke, the latest accepted terms' link), and the one-time web links
// (POST ot-link), each issued fresh. The answers come from the state below and from the people (Backend.people)
// whose access token the call carries.
package backend

import java.util.UUID

/** A terms group; versions maps a country code to the id of the version that is current there. */
class TermsGroup(val id: String, val codeName: String, val name: String, val versions: Map<String, String>)

class Terms {
    val groups = linkedMapOf<String, TermsGroup>()
    /** Client (app) id to the ids of the groups that its users must accept. */
    val clientGroups = mutableMapOf<String, MutableList<String>>()
    /** User id to the ids of the versions that the user accepted. */
    val accepted = mutableMapOf<String, MutableSet<String>>()
    /** The country whose terms versions the users get. */
    var country = "DK"
    /** One-time links issued: link to the user id and the screen it opens. */
    val links = linkedMapOf<String, Pair<String, String>>()
    /** While false, the link service is down: POST ot-link answers 503. */
    var issuesLinks = true

    fun add(group: TermsGroup) { groups[group.id] = group }

    fun acceptedGroups(userId: String): List<TermsGroup> =
        groups.values.filter { g -> g.versions.values.any { it in accepted[userId].orEmpty() } }

    /** The client's groups whose version for the user's country the user has not accepted. */
    fun required(userId: String, clientId: String): List<TermsGroup> =
        clientGroups[clientId].orEmpty().mapNotNull { groups[it] }
            .filter { g -> g.versions[country]?.let { it !in accepted[userId].orEmpty() } ?: false }
}

private fun TermsGroup.digest() = mapOf(
    "groupId" to id, "groupCodeName" to codeName, "groupName" to name,
    "tcVersions" to versions.map { (country, version) -> mapOf("tcVersionId" to version, "countryCode" to country) },
)

internal fun Backend.termsRoutes() {
    val t = terms
    fun person(call: Call): Person? = identity.accessTokens[call.bearer]?.let { people[it] }
    fun self(call: Call): Person? = person(call)?.takeIf { it.id == call.params["userId"] }
    val forbidden = Reply(403, mapOf("error" to "forbidden", "error_description" to "not this user's terms"))

    route("GET", "oauth/userinfo") { call ->
        val person = person(call) ?: return@route Reply(401, mapOf("error" to "unauthorized"))
        Reply(200, mapOf("id" to person.id, "ckidTcCountryCode" to t.country))
    }
    route("GET", "api/v3/tc/digest") { call ->
        val ids = call.query["tcGroupIds"].orEmpty().split(',')
        Reply(200, ids.mapNotNull { t.groups[it]?.digest() })
    }
    route("GET", "api/v3/tc/{appId}/digest") { call ->
        Reply(200, t.clientGroups[call.params["appId"]].orEmpty().mapNotNull { t.groups[it]?.digest() })
    }
    route("GET", "api/v3/tc/users/{userId}/acceptances/required/by-client-id/{clientId}") { call ->
        val person = self(call) ?: return@route forbidden
        Reply(200, t.required(person.id, call.params.getValue("clientId")).map { it.digest() })
    }
    route("GET", "api/v3/tc/users/{userId}/acceptances/accepted/by-tc-group-id") { call ->
        val person = self(call) ?: return@route forbidden
        val ids = call.query["tcGroupIds"].orEmpty().split(',')
        Reply(200, t.acceptedGroups(person.id).filter { it.id in ids }.map { g ->
            val version = g.versions.entries.first { it.value in t.accepted[person.id].orEmpty() }
            mapOf("tcGroupCodeName" to g.codeName, "tcGroupName" to g.name, "countryCode" to version.key,
                "tcUrlContent" to "${url}/api/v2/tc/versionId/${version.value}")
        })
    }
    route("PUT", "api/v3/tc/users/{userId}/acceptances/submit") { call ->
        val person = self(call) ?: return@route forbidden
        val versions = call.json.asJsonObject.getAsJsonArray("acceptedTcVersionIds").map { it.asString }
        val known = t.groups.values.flatMap { it.versions.values }.toSet()
        if (versions.isEmpty() || !known.containsAll(versions)) return@route Reply(400, mapOf("error" to "invalid_request"))
        t.accepted.getOrPut(person.id) { mutableSetOf() } += versions
        Reply(204)
    }
    route("POST", "api/v3/tc/users/{userId}/acceptances/revoke/by-tc-group-id") { call ->
        val person = self(call) ?: return@route forbidden
        val group = t.groups[call.field("tcGroupId")] ?: return@route Reply(404, mapOf("error" to "not_found"))
        t.accepted[person.id]?.removeAll(group.versions.values.toSet())
        Reply(204)
    }
    route("GET", "api/v2/tc/users/{userId}/acceptances/latest") { call ->
        val person = self(call) ?: return@route forbidden
        val version = t.acceptedGroups(person.id).lastOrNull()?.versions?.get(t.country)
            ?: return@route Reply(404, mapOf("error" to "not_found"))
        Reply(200, mapOf("tcContentUrl" to "${url}/api/v2/tc/versionId/$version"))
    }
    route("POST", "ot-link") { call ->
        if (!t.issuesLinks) return@route Reply(503, mapOf("error" to "unavailable"))
        val person = person(call) ?: return@route Reply(401, mapOf("error" to "unauthorized"))
        val screen = call.field("screenName") ?: return@route Reply(400, mapOf("error" to "invalid_request"))
        val link = "${url}/web/${screen.lowercase()}?ot=${UUID.randomUUID()}"
        t.links[link] = person.id to screen
        Reply(200, mapOf("otLink" to link))
    }
}
