/*
 * Initializes WorkManager with a configuration that uses the injected worker factory. WorkManager
 * throws if it is initialized twice, so start should run only once.
 */
package app.startup2

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory

class WorkManagerInitializer(
    private val context: Context,
    private val workerFactory: WorkerFactory
) : StartupStep {

    override fun start() {
        WorkManager.initialize(
            context,
            Configuration.Builder().setWorkerFactory(workerFactory).build()
        )
    }
}
