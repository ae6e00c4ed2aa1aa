/*
 * Another parameterless singleton case of CarWashStep2, distinct from GetCarWashDefault by
 * identity.
 */
package app.carwash3

object GetCarWashDefaultOdometer : CarWashStep2()
