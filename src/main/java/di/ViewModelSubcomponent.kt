/*
 * Declares the component that Hilt creates for each view model. Its modules gather the areas'
 * view-model providers into one map, and its builder binds that view model's SavedStateHandle and
 * ViewModelLifecycle. Because the handle is a per-component instance, any provider here that takes
 * it, such as vehiclePicker, receives the state of the view model being created.
 */
package di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.indoor.RalroRioViewModelModule
import com.dorronex.business.vehicle.picker.VehiclePickerViewModel
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule
import dagger.hilt.android.scopes.ViewModelScoped
import dagger.hilt.internal.GeneratedComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import vehicle.VehicleRepository

/**
 * One view model's component: hiltViewModel() and the activities' default factories build the view
 * models that its map holds (each area adds its view models to ViewModels and their keys to Keys).
 */
@ViewModelScoped
@Subcomponent(modules = [HiltWrapper_HiltViewModelFactory_ViewModelModule::class, ViewModelSubcomponent.ViewModels::class,
    OnboardingModule.ViewModels::class, RalroRioViewModelModule::class, TermsModule.ViewModels::class,
    TransactionsModule.ViewModels::class])
interface ViewModelSubcomponent : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Each override narrows the return type to this Builder. Dagger requires both bound instances
     * to be set before build, or build throws.
     */
    @Subcomponent.Builder
    interface Builder : ViewModelComponentBuilder {
        override fun savedStateHandle(@BindsInstance handle: SavedStateHandle): Builder
        override fun viewModelLifecycle(@BindsInstance lifecycle: ViewModelLifecycle): Builder
        override fun build(): ViewModelSubcomponent
    }

    @Module
    class ViewModels {
        @Provides
        @IntoMap
        @HiltViewModelMap
        @ClassKey(VehiclePickerViewModel::class)
        fun vehiclePicker(repository: VehicleRepository, handle: SavedStateHandle): ViewModel =
            VehiclePickerViewModel(repository, handle)
    }

    /** The keys of the view models above, which the activities' default factories check. */
    @Module(subcomponents = [ViewModelSubcomponent::class])
    interface InstallModule {
        /**
         * Lets code that asks for a ViewModelComponentBuilder receive this component's Builder.
         * The subcomponents entry on this module makes that Builder available in the installing
         * graph.
         */
        @Binds
        fun bindBuilder(builder: Builder): ViewModelComponentBuilder

        /**
         * Must stay in step with the vehiclePicker map entry. If one of the two is present without
         * the other, Hilt's lookup of VehiclePickerViewModel no longer matches what the map can
         * provide.
         */
        companion object {
            @Provides
            @IntoMap
            @HiltViewModelMap.KeySet
            @ClassKey(VehiclePickerViewModel::class)
            fun vehiclePickerKey(): Boolean = true
        }
    }
}
