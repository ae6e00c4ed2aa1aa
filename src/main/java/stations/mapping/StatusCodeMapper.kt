package stations.mapping

import codes.Failure
import codes.StatusCode
import codes.Warning
import com.dorronex.stations.remote.api.models.features.StationFeatureModel
import com.dorronex.stations.remote.api.models.features.StationFuelFeatureModel
import com.dorronex.stations.remote.api.models.features.StationServiceFeatureModel
import mapper.Mapper

/**
 * A fuel feature becomes a Warning and a service feature a Failure, the two kinds that the features store
 * keeps; a feature missing its code, text or image maps to null.
 */
class StatusCodeMapper : Mapper<StatusCode, StationFeatureModel>() {

    override fun map(from: StationFeatureModel): StatusCode? {
        val code = from.code ?: return null
        val displayText = from.displayText ?: return null
        val imageName = from.imageName ?: return null
        return when (from) {
            is StationFuelFeatureModel -> Warning(code, displayText, imageName)
            is StationServiceFeatureModel -> Failure(code, displayText, imageName)
            else -> null
        }
    }
}
