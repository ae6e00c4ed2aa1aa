/*
 * Sealed base type for the events that CarWashMenuObserver receives from LiveData.
 */
package app.carwash3

sealed class CarWashEvent
