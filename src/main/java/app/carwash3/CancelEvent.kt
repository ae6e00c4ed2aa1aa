/*
 * Singleton event that CarWashEventObserver answers by clearing stored state.
 */
package app.carwash3

object CancelEvent : CarWashEvent()
