/*
 * Parameterless singleton case of CarWashStep2, compared by identity rather than by fields.
 */
package app.carwash3

object GetCarWashDefault : CarWashStep2()
