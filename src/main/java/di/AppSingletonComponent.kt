/*
 * Declares the app's root Dagger component, made through its Factory from the application Context.
 * The modules bring in each area's providers and screen modules, along with
 * AndroidInjectionModule, which collects the injector factories those modules bind into
 * class-keyed maps, and ActivityRetainedSubcomponent's install module. The supertypes are entry
 * points: a caller casts the component to one to read what it needs.
 */
package di

import android.content.Context
import app.auth10.AuthEntryPoint
import app.di.main.StationsEntryPoint
import app.di2.AppVersionModule
import app.di2.B2bModule
import app.di2.AuthFactoryModule
import app.di2.CoreModule
import app.di2.SessionModule
import app.startup.StartupEntryPoint
import app.startup.StartupModule
import auth3.TokenStorageModule
import com.dorronex.business.application.EntryPointApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import javax.inject.Singleton
import dagger.hilt.internal.GeneratedComponent

/**
 * The app's singleton component: the Application reads its Android injectors and its startup tasks
 * from it, and each activity's component manager builds its retained and activity components from it.
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class, ActivityRetainedSubcomponent.InstallModule::class, StartupModule::class,
    AuthFactoryModule::class, TokenStorageModule::class,
    OnboardingModule::class, UserCompanyModule::class,
    B2bModule::class, AppVersionModule::class, TermsModule::class, ProfileLinkModule::class,
    FuelModule::class, FuelScreensModule::class, LoginScreensModule::class, ProfileScreenModule::class,
    TransactionsModule::class, CarWashDataModule::class, SignUpScreensModule::class, CarWashScreensModule::class,
    CoreModule::class, SessionModule::class, LoginActivityModule::class, MainActivityModule::class,
    enrollment.di.EnrollmentScreensModule::class])
/**
 * Each method these entry points declare must be satisfiable from the modules listed above, or the
 * graph fails to compile, so a new entry point needs its bindings reachable there.
 */
interface AppSingletonComponent :
    GeneratedComponent,
    EntryPointApplication.ComponentProvider,
    EntryPointApplication.StartupTaskProvider,
    EntryPointApplication.ConfigurationDispatcherProvider,
    UserCompanyEntryPoint,
    StartupEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    AuthEntryPoint,
    StationsEntryPoint,
    FuelEntryPoint,
    CarWashEntryPoint,
    SignUpEntryPoint {

    @Component.Factory
    interface Factory {
        /**
         * The Context given here is what FuelModule's storages receive; DiApplication passes
         * itself.
         */
        fun create(@BindsInstance context: Context): AppSingletonComponent
    }
}
