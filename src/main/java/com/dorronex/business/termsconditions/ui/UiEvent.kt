/*
 * User intents: reload the consent, or toggle it on or off.
 */
package com.dorronex.business.termsconditions.ui

sealed class UiEvent {
  object LoadConsents : UiEvent()
  class ConsentToggled(val isGranted: Boolean) : UiEvent()
}
