package app.di.network

import retrofit2.Retrofit
import vehicle.VehicleRepository
import vehicle.VehicleRepositoryImpl
import vehicle.VehiclesService

/**
 * Each provider builds a new instance on every call. Any sharing must come from the caller.
 */
class VehiclesModule {

    fun provideVehiclesRepository(service: VehiclesService): VehicleRepository {
        return VehicleRepositoryImpl(service)
    }

    fun provideVehiclesService(
        retrofit: Retrofit
    ): VehiclesService {
        return retrofit.create(VehiclesService::class.java)
    }
}
