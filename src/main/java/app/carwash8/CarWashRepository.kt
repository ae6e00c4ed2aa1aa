/*
 * Declares loading one car wash for a station, company and device locale as an Observable.
 */
package app.carwash8

import com.dorronex.business.carwash.programs.domain.CarWash
import io.reactivex.Observable

interface CarWashRepository {
    fun loadCarWash(
        stationId: String,
        companyId: String,
        deviceLocale: String,
    ): Observable<CarWash>
}
