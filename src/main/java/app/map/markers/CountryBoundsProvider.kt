/*
 * Supplies the map's initial camera bounds for the country codes in AppBuildConfig.COUNTRIES.
 * getItems looks each code up in the private countryBounds map, keeping the order of COUNTRIES.
 * When no code matches, it returns the Denmark bounds instead, so the result is never empty.
 */
package app.map.markers

import collections.addIfNotNull
import buildinfo.AppBuildConfig
import map.cluster.ClusterItemsProvider
import map.cluster.InitialCameraPosition

/**
 * Provides boundaries for specified countries
 */
class CountryBoundsProvider: ClusterItemsProvider{
    override fun getItems(): Collection<InitialCameraPosition> {
            val collection = mutableListOf<InitialCameraPosition>()
            for (country in AppBuildConfig.COUNTRIES) {
                // Codes with no entry look up as null, so COUNTRIES of ["SE", "XX"] yields only
                // the Sweden bounds. A code listed twice adds its bounds twice.
                collection.addIfNotNull(countryBounds[country])
            }
            // This list is empty when COUNTRIES is empty or none of its codes are mapped.
            if(collection.isEmpty()){
                collection.add(denmarkBounds)
            }
            return collection
    }

    /**
     * Keys are compared exactly, so a code in COUNTRIES must match their case to be found.
     */
    companion object {
        private val denmarkBounds: InitialCameraPosition = InitialCameraPosition(Pair(54.464596f, 8.072241f), Pair(57.751812f, 15.197281f))
        private val swedenBounds: InitialCameraPosition = InitialCameraPosition(Pair(55.32872f, 10.963187f), Pair(69.059975f, 24.16681f))
        private val norwayBounds: InitialCameraPosition = InitialCameraPosition(Pair(57.959743f, 4.500096f), Pair(79.00496f, 31.168268f))
        private val polandBounds: InitialCameraPosition = InitialCameraPosition(Pair(49.002026f, 14.122864f), Pair(54.83581f, 24.145893f))
        private val latviaBounds: InitialCameraPosition = InitialCameraPosition(Pair(55.674778f, 20.962343f), Pair(58.085567f, 28.241404f))
        private val lithuaniaBounds: InitialCameraPosition = InitialCameraPosition(Pair(53.896877f, 20.954369f), Pair(56.45032f, 26.83559f))
        private val estoniaBounds: InitialCameraPosition = InitialCameraPosition(Pair(57.509315f, 21.764313f), Pair(59.685684f, 28.210138f))
        private val russiaBounds: InitialCameraPosition = InitialCameraPosition(Pair(41.185352f, 19.640535f), Pair(81.85812f, -169.04672f))

        /**
         * Map of boundaries, indexed by their country code.
         */
        private val countryBounds = mapOf(
            "DK" to denmarkBounds,
            "SE" to swedenBounds,
            "NO" to norwayBounds,
            "PL" to polandBounds,
            "LV" to latviaBounds,
            "LT" to lithuaniaBounds,
            "EE" to estoniaBounds,
            "RU" to russiaBounds
        )
    }
}
