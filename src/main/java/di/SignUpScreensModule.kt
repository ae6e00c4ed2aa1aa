package di

import app.di.network.SignUpModule
import app.signup.EnrollUserUseCase
import app.user.UserRepository
import com.dorronex.business.signup.TermsConditionsStoreImpl
import com.dorronex.business.signup.ui.FinalizeEnrollmentActivity
import com.dorronex.business.signup.ui.SignUpActivity
import app.signup.nav.SignUpNavigator
import app.signup.ui.SignUpNavigatorFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.scopes.ActivityScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import enrollment.EnrollmentStore
import javax.inject.Singleton
import registration.api.EnrollmentService
import terms.TermsConditionsRefresher

/**
 * Area A07 in the app's graph: the pending enrollment (one store for the app), the enrollment service on the
 * processing API (app/di/network SignUpModule, over the app's one HTTP client) and the injector of
 * FinalizeEnrollmentActivity. The store and the service are what app/di2 B2bModule and app/di8 AppComponent
 * hand out once they join the graph (A01): drop their providers here then. SignUpActivity's injector gives it its
 * navigator; its fragments' injectors are in SignUpFragmentsModule.
 */
@Module(includes = [SignUpFragmentsModule::class],
    subcomponents = [SignUpScreensModule.FinalizeEnrollmentSubcomponent::class, SignUpScreensModule.SignUpSubcomponent::class])
abstract class SignUpScreensModule {

    @Binds
    @IntoMap
    @ClassKey(FinalizeEnrollmentActivity::class)
    abstract fun bindFinalizeEnrollmentInjector(factory: FinalizeEnrollmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(SignUpActivity::class)
    abstract fun bindSignUpInjector(factory: SignUpSubcomponent.Factory): AndroidInjector.Factory<*>

    companion object {
        @Provides
        @Singleton
        fun provideEnrollmentStore(users: UserRepository, refresher: TermsConditionsRefresher): EnrollmentStore =
            TermsConditionsStoreImpl(users, refresher)
    }

    @ActivityScoped
    @Subcomponent(modules = [FinalizeEnrollmentModule::class])
    interface FinalizeEnrollmentSubcomponent : AndroidInjector<FinalizeEnrollmentActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<FinalizeEnrollmentActivity>
    }

    @ActivityScoped
    @Subcomponent(modules = [SignUpActivityModule::class])
    interface SignUpSubcomponent : AndroidInjector<SignUpActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SignUpActivity>
    }

    @Module
    object SignUpActivityModule {
        @Provides
        @ActivityScoped
        fun provideNavigator(activity: SignUpActivity): SignUpNavigator = SignUpNavigatorFactory().createNavigator(activity)
    }

    @Module
    object FinalizeEnrollmentModule {
        @Provides
        fun provideEnrollUser(service: EnrollmentService, store: EnrollmentStore): EnrollUserUseCase =
            EnrollUserUseCase(service, store)
    }
}

/** What the sign-up area hands out from the app's graph. */
interface SignUpEntryPoint {
    fun enrollmentStore(): EnrollmentStore
    fun enrollmentService(): EnrollmentService
}
