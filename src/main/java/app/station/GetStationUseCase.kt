/*
 * Watches the stations of the supported countries and narrows each emitted resource to the one
 * station with a requested id. observe turns the repository's Rx stream into a Flow, buffers it,
 * and wraps it in FilteredStationFlow. That flow's FilteringCollector forwards one Station or null
 * for each upstream value. Nothing runs until the returned flow is collected, and each collection
 * starts its own upstream collection.
 */
package app.station

import app.provider.StringListProvider
import app.station2.Station
import content.CountryRepository
import content.Resource
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer

class GetStationUseCase(
    private val stationsRepository: CountryRepository,
    private val supportedCountriesProvider: StringListProvider
) {
    fun observe(param: Param.ById): Flow<Station?> {
        return stationsRepository.observeCountries(supportedCountriesProvider.items).asFlow()
            .buffer(1)
            .filteredById(param)
    }

    sealed class Param {
        data class ById(val stationId: Long) : Param()
    }

    // Emits the station with the requested id, or null while the resource holds no data.
    private class FilteredStationFlow(
        private val upstream: Flow<Resource<List<Station>>>,
        private val param: Param.ById
    ) : Flow<Station?> {

        override suspend fun collect(collector: FlowCollector<Station?>) {
            upstream.collect(FilteringCollector(collector, param))
        }

        private class FilteringCollector(
            private val collector: FlowCollector<Station?>,
            private val param: Param.ById
        ) : FlowCollector<Resource<List<Station>>> {

            override suspend fun emit(value: Resource<List<Station>>) {
                // When data is present but holds no station with this id, null is emitted.
                collector.emit(value.data?.firstOrNull { it.stationId == param.stationId })
            }
        }
    }

    private fun Flow<Resource<List<Station>>>.filteredById(param: Param.ById): Flow<Station?> =
        FilteredStationFlow(this, param)
}
