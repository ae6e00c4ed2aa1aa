/*
 * Immutable snapshot of loading progress, the last fetched profile and any error.
 */
package app.profile

import com.dorronex.business.profile.domain.Profile

data class ProfileViewState(
        val error: Throwable? = null,
        val data: Profile? = null,
        val isLoading: Boolean = false
)
