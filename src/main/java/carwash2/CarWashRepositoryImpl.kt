/*
 * Fetches one car wash for a station, company and locale from CarWashApi and converts the response
 * with the injected model mapper. It returns the result as an Observable. Any failure is logged
 * with Timber and swapped for the throwable the error mapper builds.
 */
package carwash2

import app.carwash.data.CarWashApi
import app.carwash8.CarWashRepository
import app.error.AppException
import com.dorronex.business.carwash.programs.data.api.CarWashResponseModel
import com.dorronex.business.carwash.programs.domain.CarWash
import io.reactivex.Single
import io.reactivex.Observable
import mapper.Mapper
import timber.log.Timber

class CarWashRepositoryImpl(
    private val dalvoTiaService: CarWashApi,
    private val errorMapper: Mapper<AppException, Throwable>,
    private val modelMapper: Mapper<CarWash, CarWashResponseModel>
) : CarWashRepository {

    /**
     * The API result is a Single, so the returned Observable emits at most one CarWash and then
     * completes. If modelMapper returns null, map throws a NullPointerException, and that
     * exception goes through the same logging and error mapping.
     */
    override fun loadCarWash(
        stationId: String,
        companyId: String,
        deviceLocale: String
    ): Observable<CarWash> {
        // Maps the response, logs failures and turns them into mapped errors
        return dalvoTiaService.getCarWash(stationId, companyId, deviceLocale)
            .map { modelMapper.map(it)!! }
            .doOnError { Timber.d(it) }
            .onErrorResumeNext { throwable: Throwable -> Single.error<CarWash>(errorMapper.map(throwable)!!) }
            .toObservable()
    }
}
