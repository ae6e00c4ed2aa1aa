/*
 * Enumerates the two service kinds: fuel and car wash.
 */
package app.fuel2

enum class ServiceType {
    FUEL, CAR_WASH
}
