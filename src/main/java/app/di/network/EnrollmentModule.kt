/*
 * Supplies enrollment verification. A Retrofit-created EnrollmentVerificationApi is given to
 * EnrollmentRepositoryFactory, and whatever that factory creates is handed out as a
 * ProvisioningRepository.
 */
package app.di.network

import app.enrollment.remote.EnrollmentVerificationApi
import app.enrollment2.EnrollmentRepositoryFactory
import provisioning.ProvisioningRepository
import retrofit2.Retrofit

internal class EnrollmentModule {

    fun provideEnrollmentRepository(enrollmentService: EnrollmentVerificationApi): ProvisioningRepository {
        // The factory is built on each call, used once and not kept.
        return EnrollmentRepositoryFactory(enrollmentService).createEnrollmentRepository()
    }

    fun provideEnrollmentService(
        retrofit: Retrofit
    ): EnrollmentVerificationApi {
        return retrofit.create(EnrollmentVerificationApi::class.java)
    }
}
