/*
 * As a startup step, clears the fuel cache using the given context.
 */
package app.startup2

import android.content.Context
import app.fuel6.FuelCacheCleaner

class ContextSetupStep(private val context: Context) : StartupStep {

    override fun start() {
        FuelCacheCleaner(context).clearCache()
    }
}
