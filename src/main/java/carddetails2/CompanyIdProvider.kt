package carddetails2

/** The company whose fuel card a payment flow uses; the card-details step loads that company's card. */
interface CompanyIdProvider {
    val companyId: String?
}
