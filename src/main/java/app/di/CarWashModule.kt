/*
 * Builds the car-wash data layer in two steps. Retrofit first creates the CarWashApi, and
 * DalvoTiaRepositoryFactory then wraps it into a CarWashRepository.
 */
package app.di

import app.carwash.data.CarWashApi
import app.carwash8.CarWashRepository
import carwash2.DalvoTiaRepositoryFactory
import retrofit2.Retrofit

class CarWashModule {
    fun provideCarWashRepository(dalvoTiaService: CarWashApi): CarWashRepository =
        DalvoTiaRepositoryFactory(dalvoTiaService).create()

    fun provideDalvoTiaService(retrofit: Retrofit): CarWashApi =
        retrofit.create(CarWashApi::class.java)
}
