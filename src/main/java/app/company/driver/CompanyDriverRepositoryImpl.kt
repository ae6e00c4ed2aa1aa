package app.company.driver

import app.company2.CompanyDriver
import app.company2.CompanyDriverRepository
import app.company2.DriverException
import com.dorronex.business.company.remote.api.CompanyDriverModel
import com.dorronex.business.company.remote.api.CompanyService
import io.r_2
import mapper.Mapper

class CompanyDriverRepositoryImpl(
    private val service: CompanyService,
    private val mapper: Mapper<CompanyDriver, CompanyDriverModel>,
    private val errorMapper: Mapper<DriverException, Throwable>
) : CompanyDriverRepository {

    /**
     * Errors reaching the handler are converted by errorMapper into a DriverException before being
     * handed to r_2.n.
     */
    override fun companyDriver(companyId: String): r_2<CompanyDriver> =
        service.companyDriver(companyId)
            .v(mapper::map)
            .y { error ->
                r_2.n(errorMapper.map(error))
            }
}
