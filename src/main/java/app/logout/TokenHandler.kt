/*
 * Contract for clearing the sessions tied to a list of token strings.
 */
package app.logout

interface TokenHandler {
    fun clearSessions(tokens: List<String>)
}
