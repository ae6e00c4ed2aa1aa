/*
 * Builds a point of interest by configuring a fresh builder through a lambda.
 */
package poi

fun buildPointOfInterest(init: PointOfInterestBuilder.() -> Unit): PointOfInterest =
    PointOfInterestBuilder(init).build()
