/*
 * Events raised during registration; only SessionStarted carries data, the new session id, while
 * the other cases are singletons.
 */
package enrollment.validation

sealed class RegistrationEvent {
    class SessionStarted(val sessionId: String) : RegistrationEvent()
    object Back : RegistrationEvent()
    object Retry : RegistrationEvent()
    object Failed : RegistrationEvent()
    object Skipped : RegistrationEvent()
    object Submitted : RegistrationEvent()
    object Resumed : RegistrationEvent()
}
