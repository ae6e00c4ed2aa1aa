package di

import com.dorronex.business.application.EntryPointApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Application's base. It holds the app's singleton component, built once on first use, and hands
 * it out as the generated component that the entry points, the activities' component managers and
 * dagger-android's injection look up.
 */
abstract class DiApplication : EntryPointApplication(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        DaggerAppSingletonComponent.factory().create(this)
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
