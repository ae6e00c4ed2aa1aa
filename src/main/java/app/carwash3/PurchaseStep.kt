package app.carwash3

import com.dorronex.business.carwash.purchase.domain.PurchaseInitData

/**
 * Starts or resumes the purchase of the confirmed program.
 */
data class PurchaseStep(val purchaseInitData: PurchaseInitData) : CarWashStep2()
