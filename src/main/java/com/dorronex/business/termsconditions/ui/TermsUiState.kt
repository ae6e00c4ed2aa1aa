/*
 * Immutable screen state; toString prints both flags under the shorter name State.
 */
package com.dorronex.business.termsconditions.ui

data class TermsUiState(
  val isLoading: Boolean,
  val isMarketingConsentGranted: Boolean,
) {
  override fun toString(): String =
    "State(isLoading=$isLoading, isMarketingConsentGranted=$isMarketingConsentGranted)"
}
