// Stand-in state and endpoints for the vehicle step (A19) and the fuel-card step (A18): each company's
// vehicles, the vehicle it used last, and its fuel card. Registered in Backend.routes().
package backend


class FleetVehicle(val businessVehicleId: Int, val vehicleId: String, val name: String, val licensePlateNo: String)

class FleetCard(val status: String, val vehicleStepMandatory: Boolean, val odometerStepMandatory: Boolean)

/** The companies' vehicles, last used vehicles and cards, as the start command or a test adds them. */
class Fleet {
    private val vehicles = mutableMapOf<String, MutableList<FleetVehicle>>()
    private val lastUsed = mutableMapOf<String, String>()
    private val cards = mutableMapOf<String, FleetCard>()
    private var nextId = 1

    @Synchronized
    fun addVehicle(companyId: String, name: String, licensePlateNo: String): FleetVehicle {
        val id = nextId++
        return FleetVehicle(id, "VEH-$id", name, licensePlateNo).also { vehicles.getOrPut(companyId) { mutableListOf() } += it }
    }

    @Synchronized
    fun setCard(companyId: String, card: FleetCard) { cards[companyId] = card }

    @Synchronized
    fun vehicles(companyId: String): List<FleetVehicle> = vehicles[companyId].orEmpty().toList()

    @Synchronized
    fun lastUsed(companyId: String): FleetVehicle? = vehicles(companyId).find { it.vehicleId == lastUsed[companyId] }

    /** Only one of the company's own vehicles can become its last used one. */
    @Synchronized
    fun useVehicle(companyId: String, vehicleId: String): Boolean =
        (vehicles(companyId).any { it.vehicleId == vehicleId }).also { if (it) lastUsed[companyId] = vehicleId }

    @Synchronized
    fun card(companyId: String): FleetCard? = cards[companyId]
}

private fun FleetVehicle.json() = mapOf(
    "businessVehicleId" to businessVehicleId, "vehicleId" to vehicleId, "name" to name, "licensePlateNo" to licensePlateNo,
)

internal fun Backend.fleetRoutes() {
    route("GET", "payment/company/{companyId}/vehicles") { call ->
        Reply(200, mapOf("vehicles" to fleet.vehicles(call.params.getValue("companyId")).map { it.json() }))
    }
    route("GET", "payment/company/{companyId}/vehicles/last-used") { call ->
        Reply(200, mapOf("lastUsedVehicle" to fleet.lastUsed(call.params.getValue("companyId"))?.json()))
    }
    route("PUT", "payment/company/{companyId}/vehicles/last-used") { call ->
        val vehicleId = call.field("vehicleId") ?: ""
        if (fleet.useVehicle(call.params.getValue("companyId"), vehicleId)) Reply(204)
        else Reply(422, mapOf("error" to "UNKNOWN_VEHICLE", "description" to vehicleId))
    }
    // A company without a card answers as the processing backend does: 422 with the error code MISSING_CARD.
    route("GET", "payment/company/{companyId}/card") { call ->
        val card = fleet.card(call.params.getValue("companyId"))
            ?: return@route Reply(422, mapOf("error" to "MISSING_CARD", "description" to "No card for the company"))
        Reply(200, mapOf(
            "status" to card.status,
            "paymentRequirements" to mapOf("vehicleId" to card.vehicleStepMandatory, "odometer" to card.odometerStepMandatory),
        ))
    }
}
