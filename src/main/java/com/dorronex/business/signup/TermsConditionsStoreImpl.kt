/*
 * Keeps one pending enrollment record in memory alongside two Boolean BehaviorSubjects: one raised
 * by setData, the other set directly through setFinalizing. reset returns the record to null and
 * both flags to false. complete waits for the first user value before refreshing the terms.
 */
package com.dorronex.business.signup

import enrollment.EnrollmentStore
import enrollment.PendingEnrollmentData
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import terms.TermsConditionsRefresher
import app.user.UserRepository

class TermsConditionsStoreImpl(
        private val userRepository: UserRepository,
        private val termsConditionsRefresher: TermsConditionsRefresher
) :
        EnrollmentStore {
    private var termsData: PendingEnrollmentData? = null
    /**
     * Both subjects are created with a default of false and are never completed here, so reading
     * their value with !! finds a Boolean.
     */
    private val hasDataSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val finalizingSubject = BehaviorSubject.createDefault(false)

    override fun observeFinalizing(): BehaviorSubject<Boolean> = hasDataSubject

    override fun setData(data: PendingEnrollmentData) {
        termsData = data
        hasDataSubject.onNext(true)
    }

    override fun isFinalizing(): Boolean = hasDataSubject.value!!

    /**
     * Takes only the first user emission (an empty stream fails with an error), discards its
     * value, and only then calls refresh; an error in either step fails the returned Completable.
     */
    override fun complete(): Completable =
            userRepository.observeUser(false)
                    .firstOrError()
                    .ignoreElement()
                    .andThen(Completable.fromCallable {
                        termsConditionsRefresher.refresh()
                    })

    override fun setFinalizing(isFinalizing: Boolean) {
        finalizingSubject.onNext(isFinalizing)
    }

    override fun reset() {
        termsData = null
        hasDataSubject.onNext(false)
        finalizingSubject.onNext(false)
    }

    override fun getData(): PendingEnrollmentData? = termsData

    override fun isValid(): Boolean = finalizingSubject.value!!
}
