/*
 * Builds a CarWashRepository on the given CarWashApi, pairing it with a DalvoTiaErrorMapper and a
 * CarWashMapper.
 */
package carwash2

import app.carwash.data.CarWashApi
import app.carwash8.CarWashRepository
import com.dorronex.business.carwash.programs.data.mapper.CarWashMapper
import com.dorronex.business.carwash.programs.data.mapper.DalvoTiaErrorMapper

class DalvoTiaRepositoryFactory(private val service: CarWashApi) {

    /**
     * Each call builds a new repository with new mapper instances, and nothing is cached.
     */
    fun create(): CarWashRepository =
        CarWashRepositoryImpl(
            service,
            DalvoTiaErrorMapper(), CarWashMapper()
        )

}
