package enrollment

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Helper store with enrollment data.
 */
interface EnrollmentStore {

    /**
     * Updates pending EnrollmentStore with specified [data].
     */
    fun setData(data: PendingEnrollmentData)

    /**
     * Configures pending EnrollmentStore to let other components know that it's in the process of finalization.
     *
     * @see [EnrollmentStore.isFinalizing]
     */
    fun setFinalizing(isFinalizing: Boolean)

    /**
     * Returns indicator of whether some component has notified registration store that finalization process has started using
     * [EnrollmentStore.setFinalizing] method.
     *
     * @see [EnrollmentStore.setFinalizing]
     */
    fun isFinalizing(): Boolean

    /**
     * Returns Observable stream of finalization status.
     */
    fun observeFinalizing(): Observable<Boolean>

    /**
     * Notifies other components that pending EnrollmentStore is complete.
     */
    fun complete(): Completable

    /**
     * Returns latest [PendingEnrollmentData] that was set in this EnrollmentStore with [EnrollmentStore.setData] call.
     */
    fun getData(): PendingEnrollmentData?

    /**
     * Returns `true` if EnrollmentStore was configured properly, otherwise returns `false`.
     */
    fun isValid(): Boolean

    /**
     * Resets EnrollmentStore to its initial state.
     */
    fun reset()
}
