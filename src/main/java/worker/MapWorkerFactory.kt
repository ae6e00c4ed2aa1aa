package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Builds each worker with the factory that the map holds for its class; a class that the map doesn't
 * hold is left to WorkManager's default (null).
 */
class MapWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, WorkerFactory>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val factory = workerFactories.entries.firstOrNull { it.key.name == workerClassName }?.value ?: return null
        return factory.createWorker(appContext, workerClassName, workerParameters)
    }
}
