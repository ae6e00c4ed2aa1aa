/*
 * One-shot effects; ErrorEffect signals that a consent request failed.
 */
package com.dorronex.business.termsconditions.ui

sealed class UiEffect {
  object ErrorEffect : UiEffect()
}
