/*
 * Singleton event with no data that asks for the car wash flow to close.
 */
package app.carwash3

object CarWashCloseEvent : CarWashEvent()
