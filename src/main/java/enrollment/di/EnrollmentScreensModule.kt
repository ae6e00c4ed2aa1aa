package enrollment.di

import app.di.network.RetrofitModule
import app.di7.AppStateCombiner
import app.enrollment.confirmation.EnrollmentConfirmationModule
import app.enrollment.remote.EnrollmentVerificationApi
import app.enrollment2.EnrollmentRepositoryFactory
import carwash.di.CarWashProviders
import com.dorronex.business.enrollment.ui.confirmation.EnrollmentConfirmationFragment
import com.dorronex.business.enrollment.ui.enrollment.EnrollmentActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.scopes.FragmentScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import okhttp3.OkHttpClient
import provisioning.AppStateHandler
import provisioning.DeepLinkHandler
import provisioning.ProvisioningRepository

/**
 * Area A08 in the app's graph: EnrollmentActivity's injector (EnrollmentModule, with the deep-link handler
 * and the app-state handler that carwash/di CarWashProviders makes) and, below it, the
 * confirmation fragment's (EnrollmentConfirmationModule). INTERIM, until app/di2 B2bModule joins the graph
 * (A01): the ProvisioningRepository built as app/di8 AppComponent builds it (EnrollmentRepositoryFactory over
 * EnrollmentVerificationApi on the provisioning URL); drop that provider then.
 */
@Module(subcomponents = [EnrollmentScreensModule.EnrollmentActivitySubcomponent::class])
internal abstract class EnrollmentScreensModule {

    @Binds
    @IntoMap
    @ClassKey(EnrollmentActivity::class)
    abstract fun bindEnrollmentInjector(factory: EnrollmentActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    companion object {
        private const val PROVISIONING_URL = "https://b2b.fuelretail.example/provisioning/api/v1/"

        @Provides
        fun provideProvisioningRepository(client: OkHttpClient): ProvisioningRepository {
            val json = app.di8.NetworkModule()
            val retrofit = RetrofitModule()
                .provideRetrofit(client, json.provideRetrofitFactory(json.provideObjectMapper()), PROVISIONING_URL)
            return EnrollmentRepositoryFactory(retrofit.create(EnrollmentVerificationApi::class.java))
                .createEnrollmentRepository()
        }
    }

    @EnrollmentActivityScope
    @Subcomponent(modules = [EnrollmentModule::class, EnrollmentLinkModule::class])
    interface EnrollmentActivitySubcomponent : AndroidInjector<EnrollmentActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<EnrollmentActivity>
    }

    @Module(subcomponents = [ConfirmationFragmentSubcomponent::class])
    abstract class EnrollmentLinkModule {
        @Binds
        @IntoMap
        @ClassKey(EnrollmentConfirmationFragment::class)
        abstract fun bindConfirmationInjector(factory: ConfirmationFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

        companion object {
            @Provides
            fun provideDeepLinkHandler(): DeepLinkHandler = CarWashProviders().provideRepository()

            @Provides
            fun provideAppStateHandler(launcher: app.di7.AppStateNavigator, appStateProvider: AppStateCombiner): AppStateHandler =
                CarWashProviders().provideStateLauncher(launcher, appStateProvider)
        }
    }

    @FragmentScoped
    @Subcomponent(modules = [EnrollmentConfirmationModule::class])
    interface ConfirmationFragmentSubcomponent : AndroidInjector<EnrollmentConfirmationFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<EnrollmentConfirmationFragment>
    }
}
