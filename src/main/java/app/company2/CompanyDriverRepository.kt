package app.company2

import io.r_2

interface CompanyDriverRepository {
    /**
     * Returns the driver for the company identified by companyId.
     */
    fun companyDriver(companyId: String): r_2<Driver>
}
