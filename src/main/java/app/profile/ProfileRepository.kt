/*
 * Supplies a profile as an Observable, with a flag asking for cached data.
 */
package app.profile

import com.dorronex.business.profile.domain.Profile
import io.reactivex.Observable

interface ProfileRepository {

    fun getProfile(cached: Boolean): Observable<out Profile>
}
