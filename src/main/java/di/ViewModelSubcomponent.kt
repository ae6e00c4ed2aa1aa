package di

import androidx.lifecycle.SavedStateHandle
import app.indoor.RalroRioViewModelModule
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Subcomponent
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule
import dagger.hilt.android.scopes.ViewModelScoped
import dagger.hilt.internal.GeneratedComponent

/**
 * One view model's component, built by the activities' view-model factory (hiltViewModel()); its map
 * holds the view models of the areas in the build.
 */
@ViewModelScoped
@Subcomponent(
    modules = [
        HiltWrapper_HiltViewModelFactory_ViewModelModule::class,
        RalroRioViewModelModule::class,
    ]
)
interface ViewModelSubcomponent :
    ViewModelComponent,
    GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    @Subcomponent.Builder
    interface Builder : ViewModelComponentBuilder {
        override fun savedStateHandle(@BindsInstance handle: SavedStateHandle): Builder
        override fun viewModelLifecycle(@BindsInstance lifecycle: ViewModelLifecycle): Builder
        override fun build(): ViewModelSubcomponent
    }

    @Module(subcomponents = [ViewModelSubcomponent::class])
    interface InstallModule {
        @Binds
        fun bindBuilder(builder: Builder): ViewModelComponentBuilder
    }
}
