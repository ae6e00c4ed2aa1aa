/*
 * Sets up member injection for the enrollment activity and its confirmation fragment through
 * dagger-android. Each class key in a multibound map points to a subcomponent factory. The
 * activity's subcomponent installs the module that declares the fragment's subcomponent, so the
 * fragment's injector is reachable only from inside an activity component. The activity
 * subcomponent also receives the deep-link and app-state handlers, each built by a new
 * CarWashProviders on every provides call.
 */
package enrollment.di

import app.di7.AppStateCombiner
import app.enrollment.confirmation.EnrollmentConfirmationModule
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
import provisioning.AppStateHandler
import provisioning.DeepLinkHandler
import provisioning.ProvisioningRepository

/**
 * Area A08 in the app's graph: EnrollmentActivity's injector (EnrollmentModule, with the deep-link handler
 * and the app-state handler that carwash/di CarWashProviders makes) and, below it, the
 * confirmation fragment's (EnrollmentConfirmationModule). The ProvisioningRepository comes from app/di2 B2bModule's
 * AppComponent.
 */
@Module(subcomponents = [EnrollmentScreensModule.EnrollmentActivitySubcomponent::class])
internal abstract class EnrollmentScreensModule {

    /**
     * Puts the activity's subcomponent factory into the map under EnrollmentActivity's class,
     * where dagger-android's dispatching injector finds it when the activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(EnrollmentActivity::class)
    abstract fun bindEnrollmentInjector(factory: EnrollmentActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    /**
     * The fragment subcomponent below is a child of this one, so it can use both modules'
     * bindings.
     */
    @EnrollmentActivityScope
    @Subcomponent(modules = [EnrollmentModule::class, EnrollmentLinkModule::class])
    interface EnrollmentActivitySubcomponent : AndroidInjector<EnrollmentActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<EnrollmentActivity>
    }

    /**
     * Declaring the fragment subcomponent here, rather than on the outer module, makes it a child
     * of the activity subcomponent instead of a sibling.
     */
    @Module(subcomponents = [ConfirmationFragmentSubcomponent::class])
    abstract class EnrollmentLinkModule {
        @Binds
        @IntoMap
        @ClassKey(EnrollmentConfirmationFragment::class)
        abstract fun bindConfirmationInjector(factory: ConfirmationFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

        companion object {
            // This binding is unscoped, so each injection gets a new handler.
            @Provides
            fun provideDeepLinkHandler(): DeepLinkHandler = CarWashProviders().provideRepository()

            // Both arguments must be bound in this subcomponent or an ancestor, or the graph fails
            // to compile.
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
