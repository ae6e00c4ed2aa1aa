/*
 * Creates VehicleApi from Retrofit and wraps it in VehicleRepositoryImpl, which is handed out as
 * VehicleRepository and takes no mappers.
 */
package app.di.network

import retrofit2.Retrofit
import vehicle.VehicleRepository
import vehicle.VehicleRepositoryImpl
import vehicle.VehicleApi

class VehiclesModule {

    fun provideVehiclesRepository(service: VehicleApi): VehicleRepository {
        return VehicleRepositoryImpl(service)
    }

    fun provideVehiclesService(
        retrofit: Retrofit
    ): VehicleApi {
        return retrofit.create(VehicleApi::class.java)
    }
}
