package di

import androidx.appcompat.app.AppCompatActivity
import app.di.main.MainActivityInjector
import app.location3.ActivityResultProvider
import com.dorronex.business.main.MainActivity
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.scopes.ActivityScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Area A12: MainActivity's injector (AndroidInjection), with the map host's module under it; the
 * activity itself is the AppCompatActivity and the ActivityResultProvider that the module's location
 * parts take.
 */
@Module(subcomponents = [MainActivityModule.MainActivitySubcomponent::class])
abstract class MainActivityModule {

    @Binds
    @IntoMap
    @ClassKey(MainActivity::class)
    abstract fun bindMainInjector(factory: MainActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    @ActivityScoped
    @Subcomponent(modules = [MainScreenActivityModule::class, HostBindings::class])
    interface MainActivitySubcomponent : MainActivityInjector {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<MainActivity>
    }

    @Module
    interface HostBindings {
        @Binds
        fun bindActivity(activity: MainActivity): AppCompatActivity

        @Binds
        fun bindResults(activity: MainActivity): ActivityResultProvider
    }
}
