/*
 * Revokes a token in the background under WorkManager: doWork reads it from the input data under
 * the "token" key and passes it to TokenService.revokeToken on the IO dispatcher. The nested
 * factory builds the worker with its TokenService, which the constructor requires. A
 * WrapperFailure makes the job retry, while a missing token or any other exception fails it.
 */
package com.dorronex.authentication.logout

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.auth5.TokenService
import app.errors.types.WrapperFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class SessionClearWorker(
    private val context: Context,
    private val workerParameters: WorkerParameters,
    private val authClient: TokenService
) : CoroutineWorker(context, workerParameters) {

    class SessionClearWorkerFactory(private val authClient: TokenService) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? {
            // Matches when the named class is SessionClearWorker or a supertype of it, and
            // returning null lets WorkManager fall back to its other ways of creating the worker.
            return if (Class.forName(workerClassName).isAssignableFrom(SessionClearWorker::class.java))
                SessionClearWorker(appContext, workerParameters, authClient)
            else
                null
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val token = workerParameters.inputData.getString("token")
            ?: return@withContext Result.failure().also {
                Logger.error("No token")
            }
        Logger.debug("Clear token")
        try {
            authClient.revokeToken(token)
            Result.success()
        } catch (e: WrapperFailure) {
            Logger.error("Retry job due to: $e")
            Result.retry()
        } catch (e: Exception) {
            Logger.error("Terminate job due to: $e")
            Result.failure()
        }
    }

    companion object
}
