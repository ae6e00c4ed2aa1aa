/*
 * Declares the Hilt component between the singleton component and each activity's: the parent
 * lists it through InstallModule, the Builder takes a SavedStateHandleHolder and builds it, and
 * its modules place ActivitySubcomponent and ViewModelSubcomponent beneath it. Objects marked
 * ActivityRetainedScoped are made once per built instance.
 */
package di

import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Subcomponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.hilt.internal.GeneratedComponent

/**
 * Lives as long as an activity across configuration changes; builds that activity's component.
 */
@ActivityRetainedScoped
@Subcomponent(
    modules = [
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule::class,
        HiltWrapper_ActivitySavedStateHandleModule::class,
        ActivitySubcomponent.InstallModule::class,
        ViewModelSubcomponent.InstallModule::class,
        app.indoor.RalroRioViewModelModule.Retained::class,
    ]
)
interface ActivityRetainedSubcomponent :
    GeneratedComponent,
    ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    @Subcomponent.Builder
    interface Builder : ActivityRetainedComponentBuilder {
        /**
         * Bound as an instance, so anything in this component can inject the holder; it has to be
         * set before build.
         */
        override fun savedStateHandleHolder(@BindsInstance holder: SavedStateHandleHolder): Builder
        override fun build(): ActivityRetainedSubcomponent
    }

    /**
     * Binds this Builder as Hilt's generic ActivityRetainedComponentBuilder, which the singleton
     * component exposes through its builder entry point.
     */
    @Module(subcomponents = [ActivityRetainedSubcomponent::class])
    interface InstallModule {
        @Binds
        fun bindBuilder(builder: Builder): ActivityRetainedComponentBuilder
    }
}
