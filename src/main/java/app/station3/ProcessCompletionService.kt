package app.station3

import io.reactivex.Completable

/**
 * Success or failure arrives only as the Completable's completion or error signal.
 */
interface ProcessCompletionService {
    /**
     * Completes the process with the given id.
     *
     * @param processId The id of the process.
     */
    fun completeProcess(processId: String): Completable
}
