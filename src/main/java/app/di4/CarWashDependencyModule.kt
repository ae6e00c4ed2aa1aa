/*
 * Provider methods that build a new OneShotFlag, and a LocationStatusHelper for the given context,
 * on every call.
 */
package app.di4

import android.content.Context
import app.location3.LocationStatusHelper
import tristate.OneShotFlag

class CarWashDependencyModule {

    fun provideCarWashHelper(): OneShotFlag {
        return OneShotFlag()
    }

    fun provideAppContextHelper(context: Context): LocationStatusHelper {
        return LocationStatusHelper(context)
    }
}
