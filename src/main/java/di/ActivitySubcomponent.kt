/*
 * Declares the per-activity Hilt component, built under the retained component through Builder
 * with the Activity instance. By merging the listed injector interfaces, one component type can
 * inject each of those activities, and its modules add the onboarding, terms and transactions
 * bindings. Splash injection is written out here instead of generated, pulling its two objects
 * through this component's own provision methods.
 */
package di

import android.app.Activity
import app.di7.AppStateCombiner
import app.di7.AppStateNavigator
import com.dorronex.business.splash.SplashActivity
import com.dorronex.business.splash.SplashActivityInjector
import com.dorronex.business.splash.SplashFieldInjectors
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Subcomponent
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import com.dorronex.business.onboarding.ui.OnboardingActivityInjector
import dagger.hilt.android.scopes.ActivityScoped
import dagger.hilt.internal.GeneratedComponent
import com.dorronex.business.vehicle.picker.VehiclePickerActivityInjector

/**
 * One activity's component: it injects the activities whose base classes ask their component manager
 * for it (each such activity's injector interface is added here as its area comes into the build).
 */
@ActivityScoped
@Subcomponent(modules = [HiltWrapper_DefaultViewModelFactories_ActivityModule::class, OnboardingModule.Keys::class,
    TermsModule.Keys::class, TermsModule.ActivityBindings::class, TransactionsModule.Keys::class])
interface ActivitySubcomponent : ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    VehiclePickerActivityInjector,
    OnboardingActivityInjector,
    com.dorronex.business.termsconditions.ui.TncActivityInjector,
    com.dorronex.business.transactionhistory.ui.TransactionHistoryActivityInjector,
    com.dorronex.business.signup.WelcomeActivityInjector,
    com.dorronex.business.ralrorio.ui.RalroRioActivityInjector,
    SplashActivityInjector {

    /**
     * Dagger implements these two provision methods, which gives the default injectSplashActivity
     * below its way into the graph.
     */
    fun appStateNavigator(): AppStateNavigator

    fun appStateCombiner(): AppStateCombiner

    /** SplashActivity's fields carry no @Inject: SplashFieldInjectors writes them. */
    override fun injectSplashActivity(activity: SplashActivity) {
        // Each value is fetched from the graph at the moment of injection, so the activity gets
        // objects of this activity's component.
        SplashFieldInjectors.injectAppStateNavigator(activity, appStateNavigator())
        SplashFieldInjectors.injectAppStateCombiner(activity, appStateCombiner())
    }

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        /**
         * Bound as an instance, so anything in this component can inject the Activity; it must be
         * set before build.
         */
        override fun activity(@BindsInstance activity: Activity): Builder
        override fun build(): ActivitySubcomponent
    }

    /**
     * Binds Builder to Hilt's generic ActivityComponentBuilder and lists this subcomponent under
     * the retained component, which installs this module.
     */
    @Module(subcomponents = [ActivitySubcomponent::class])
    interface InstallModule {
        @Binds
        fun bindBuilder(builder: Builder): ActivityComponentBuilder
    }
}
