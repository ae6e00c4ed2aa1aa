/*
 * Closed set of client-terms states, checked with when-expressions; only Loaded carries data, the
 * ClientTerms, and every other case is a stateless singleton.
 */
package enrollment.validation

import com.dorronex.registration.tc.core.models.ClientTerms

sealed class ClientGarlaFen {
    class Loaded(val clientTerms: ClientTerms) : ClientGarlaFen()
    object Unloaded : ClientGarlaFen()
    object Loading : ClientGarlaFen()
    object Failed : ClientGarlaFen()
    object Accepted : ClientGarlaFen()
    object Declined : ClientGarlaFen()
    object Refreshing : ClientGarlaFen()
    object Empty2 : ClientGarlaFen()
}
