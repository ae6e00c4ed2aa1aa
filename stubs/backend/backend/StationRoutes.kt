// Stand-in state and endpoints for the station search of the stations map (A12): the stations and features of
// the data file stubs/backend/stations.json, filtered by the countries and the language that the app asks for.
// Registered in Backend.routes().
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** The stations of the data file; while `available` is false the search answers 503, as a backend that is down. */
class Stations {
    @Volatile
    var available = true

    private val data: JsonObject by lazy {
        val file = listOf("stubs/backend/stations.json", "../stubs/backend/stations.json").map(::File).first { it.exists() }
        JsonParser.parseString(file.readText()).asJsonObject
    }

    /** One response per asked country, in the order asked, with that country's stations and the feature groups. */
    fun search(countryCodes: List<String>): List<Map<String, Any>> = countryCodes.map { country ->
        mapOf(
            "countryCode" to country,
            "stations" to data.getAsJsonArray("stations").filter { it.asJsonObject.get("countryCode").asString == country },
            "featureGroups" to data.getAsJsonArray("featureGroups"),
        )
    }

    /** The features with their text in the language asked, or in English where it has none. */
    fun features(language: String): List<Map<String, Any>> = data.getAsJsonArray("features").map { element ->
        val feature = element.asJsonObject
        val texts = feature.getAsJsonObject("displayText")
        mapOf(
            "type" to feature.get("type").asString,
            "code" to feature.get("code").asInt,
            "imageName" to feature.get("imageName").asString,
            "displayText" to (texts.get(language) ?: texts.get("en")).asString,
        )
    }
}

internal fun Backend.stationRoutes() {
    route("POST", "stations/search") { call ->
        if (!stations.available) return@route Reply(503, mapOf("error" to "unavailable"))
        Reply(200, stations.search(call.json.asJsonArray.map { it.asString }))
    }
    route("GET", "stations/features/{languageCode}") { call ->
        if (!stations.available) return@route Reply(503, mapOf("error" to "unavailable"))
        Reply(200, stations.features(call.params.getValue("languageCode")))
    }
}
