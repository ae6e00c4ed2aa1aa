/*
 * Wash type passed on from the summary screen, with NO_CHOICE when no selection is asked for.
 */
package com.dorronex.business.carwash.summary.domain

import com.dorronex.commons.proguard.Keep

@Keep
enum class WashTypeChoice {
  STAY_IN,
  STAY_OUT,
  NO_CHOICE
}
