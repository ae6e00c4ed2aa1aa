package enrollment.di

import javax.inject.Scope

/** One instance for each EnrollmentActivity's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EnrollmentActivityScope
