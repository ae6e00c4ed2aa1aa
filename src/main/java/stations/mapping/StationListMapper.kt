package stations.mapping

import codes.StatusCode
import com.dorronex.stations.remote.api.models.features.StationFeatureModel
import mapper.Mapper

/**
 * Maps the features list with the given item mapper, dropping the features that it cannot map.
 */
class StationListMapper : Mapper<List<StatusCode>, Pair<List<StationFeatureModel>, Mapper<StatusCode, StationFeatureModel>>>() {

    override fun map(from: Pair<List<StationFeatureModel>, Mapper<StatusCode, StationFeatureModel>>): List<StatusCode> {
        val (features, itemMapper) = from
        return features.mapNotNull { itemMapper.map(it) }
    }
}
