/*
 * For each station update, reports whether the station's country code, once upper-cased, is LT, LV
 * or PL.
 */
package app.station

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

class IsStationSupportedUseCase(
    private val getStationUseCase: GetStationUseCase
) {
    private val supportedCountries: List<String> = listOf("LT", "LV", "PL")

    fun isStationSupported(stationId: Long): Flow<Boolean> {
        return getStationUseCase.observe(GetStationUseCase.Param.ById(stationId)).map { station ->
            station?.countryCode?.let { code ->
                supportedCountries.contains(code.uppercase(Locale.ROOT))
            } ?: false
        }
    }
}
