/*
 * Initializes Joda-Time through the AndroidX App Startup initializer as a startup step, using the
 * given context.
 */
package app.startup2

import android.content.Context
import androidx.startup.AppInitializer
import net.danlew.android.joda.JodaTimeInitializer

class TimeLibraryInitializer(private val context: Context) : StartupStep {

    override fun start() {
        AppInitializer.getInstance(context).initializeComponent(JodaTimeInitializer::class.java)
    }
}
