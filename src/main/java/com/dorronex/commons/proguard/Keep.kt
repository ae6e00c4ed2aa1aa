package com.dorronex.commons.proguard

/** The app's keep marker for classes that are read by reflection (JSON models): AndroidX's [androidx.annotation.Keep]. */
typealias Keep = androidx.annotation.Keep
