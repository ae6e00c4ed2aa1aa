package app.company2

/**
 * The signed-in driver as one company knows them: the company and the driver's contact details.
 */
data class CompanyDriver(
    val companyId: String,
    val companyName: String,
    val email: String,
    val name: String,
    val phone: String,
    val surname: String,
)
