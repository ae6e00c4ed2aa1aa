/*
 * Fetches one company driver by id from CompanyService as a Single and turns the response model
 * into a CompanyDriver through the injected mapper. Any failure, whether from the service or the
 * mapping, goes through errorMapper, so subscribers only see DriverException errors.
 */
package app.company.driver

import app.company2.CompanyDriver
import app.company2.CompanyDriverRepository
import app.company2.DriverException
import com.dorronex.business.company.remote.api.CompanyDriverModel
import com.dorronex.business.company.remote.api.CompanyService
import io.reactivex.Single
import mapper.Mapper

/**
 * Both mappers are injected, so the success and failure conversions can be swapped without
 * touching the Rx chain.
 */
class CompanyDriverRepositoryImpl(
    private val service: CompanyService,
    private val mapper: Mapper<CompanyDriver, CompanyDriverModel>,
    private val errorMapper: Mapper<DriverException, Throwable>
) : CompanyDriverRepository {

    /**
     * Errors reaching the handler are converted by errorMapper into a DriverException before being
     * handed to Single.error.
     */
    override fun companyDriver(companyId: String): Single<CompanyDriver> =
        service.companyDriver(companyId)
            .map { mapper.map(it)!! }
            .onErrorResumeNext { error ->
                Single.error(errorMapper.map(error))
            }
}
