/*
 * Contract for fetching one company's driver as a single-result Rx Single.
 */
package app.company2

import io.reactivex.Single

interface CompanyDriverRepository {
    fun companyDriver(companyId: String): Single<CompanyDriver>
}
