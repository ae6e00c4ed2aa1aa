/*
 * Builds the enrollment ProvisioningRepository by passing the given EnrollmentVerificationApi to
 * EnrollmentRepositoryImpl, along with email and phone verification mappers and a network
 * exception mapper.
 */
package app.enrollment2

import app.enrollment.error.HttpErrorMapper
import app.enrollment.remote.EnrollmentVerificationApi
import enrollment.error.EnrollmentErrorMapper
import enrollment.error.NetworkExceptionMapper
import enrollment.mapper.EmailVerificationMapper
import enrollment.mapper.PhoneVerificationMapper
import provisioning.ProvisioningRepository

/**
 * A factory responsible for providing repository for enrollment
 */
internal class EnrollmentRepositoryFactory(
    private val enrollmentService: EnrollmentVerificationApi
) {

    /**
     * Each call builds a new repository with new mapper instances; nothing is cached between
     * calls.
     */
    fun createEnrollmentRepository(): ProvisioningRepository =
        EnrollmentRepositoryImpl(
            enrollmentService,
            EmailVerificationMapper(),
            PhoneVerificationMapper(),
            NetworkExceptionMapper(EnrollmentErrorMapper(), HttpErrorMapper())
        )
}
