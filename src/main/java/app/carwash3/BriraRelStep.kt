package app.carwash3

import app.carwash7.BriraRelConfig

/**
 * Shows the summary of the picked program, where the driver says whether they stay in the car.
 */
data class BriraRelStep(val summaryConfig: BriraRelConfig) : CarWashStep2()
