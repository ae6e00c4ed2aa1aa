package di

import androidx.lifecycle.SavedStateHandle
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
 * One view model's component: the activities' default view-model factory builds it for each view model
 * that a module keys into the view-model map (each area's view models are added as its area comes in).
 */
@ViewModelScoped
@Subcomponent(modules = [HiltWrapper_HiltViewModelFactory_ViewModelModule::class, OnboardingModule.ViewModels::class])
interface ViewModelSubcomponent : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    @Subcomponent.Builder
    interface Builder : ViewModelComponentBuilder {
        override fun savedStateHandle(@BindsInstance handle: SavedStateHandle): Builder
        override fun viewModelLifecycle(@BindsInstance viewModelLifecycle: ViewModelLifecycle): Builder
        override fun build(): ViewModelSubcomponent
    }

    @Module(subcomponents = [ViewModelSubcomponent::class])
    interface InstallModule {
        @Binds
        fun bindBuilder(builder: Builder): ViewModelComponentBuilder
    }
}
