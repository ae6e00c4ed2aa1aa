package app.di.network

import registration.api.EnrollmentService
import app.enrollment2.EnrollmentRepositoryFactory
import provisioning.ProvisioningRepository
import retrofit2.Retrofit

class EnrollmentModule {

    fun provideEnrollmentRepository(enrollmentService: EnrollmentService): ProvisioningRepository {
        // The factory picks the concrete repository. Callers see it only as a
        // ProvisioningRepository.
        return EnrollmentRepositoryFactory(enrollmentService).createEnrollmentRepository()
    }

    fun provideEnrollmentService(
        retrofit: Retrofit
    ): EnrollmentService {
        return retrofit.create(EnrollmentService::class.java)
    }
}
