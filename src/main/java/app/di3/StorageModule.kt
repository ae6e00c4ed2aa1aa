/*
 * Supplies FuelProcessUi storage as a FuelStateStore bound to the given Context.
 */
package app.di3

import android.content.Context
import app.fuel3.FuelProcessUi
import app.fuel3.FuelStateStore

class StorageModule {

    fun provideFuelProcessStorage(context: Context): FuelProcessUi {
        return FuelStateStore(context)
    }
}
