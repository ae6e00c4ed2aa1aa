/*
 * Closed set of profile states with no data; each case is a singleton, so a when-expression can
 * cover them all without an else branch.
 */
package enrollment.validation

sealed class ProfileState {
    object Loading : ProfileState()
    object Empty2 : ProfileState()
    object Saved : ProfileState()
    object Saving : ProfileState()
    object Editing : ProfileState()
    object Deleted : ProfileState()
    object Error : ProfileState()
    object Offline : ProfileState()
}
