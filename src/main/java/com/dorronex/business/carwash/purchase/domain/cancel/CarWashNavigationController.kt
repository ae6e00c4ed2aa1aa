package com.dorronex.business.carwash.purchase.domain.cancel

/** The purchase screen's name for the hooks that CarWashActivity implements. */
typealias CarWashNavigationController = carwash.CarWashPurchaseStateListener
