// Stand-in state and endpoints for paying for fuel at a pump (A17): each site's pumps and the fuel orders,
// which move through their states as the app calls and as the pump (played by the tests) reports, refusing a
// call out of order. The receipt is computed from what the order recorded. Registered in Backend.routes().
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant

class FuelPump(val id: Int, val product: String, val unitPrice: BigDecimal, var status: String = "AVAILABLE")

class FuelOrder(
    val id: String, val siteId: Long, val pump: FuelPump, val companyId: String, val vehicleId: String?, val odometer: Int?,
) {
    var status = "AUTHORIZED"
    var litres: BigDecimal = BigDecimal.ZERO
    var finishedAt: Instant? = null
}

/** The sites' pumps and the orders, as the app's calls and the tests (playing the pump) change them. */
class Fuel {
    private val sites = mutableMapOf<Long, MutableList<FuelPump>>()
    private val orders = mutableMapOf<String, FuelOrder>()
    private var nextId = 1
    val currency = "EUR"

    @Synchronized
    fun addPump(siteId: Long, pumpId: Int, product: String = "Diesel", unitPrice: String = "1.659", status: String = "AVAILABLE") =
        FuelPump(pumpId, product, BigDecimal(unitPrice), status).also { sites.getOrPut(siteId) { mutableListOf() } += it }

    @Synchronized
    fun pumps(siteId: Long): List<FuelPump> = sites[siteId].orEmpty().toList()

    @Synchronized
    fun order(id: String): FuelOrder? = orders[id]

    /** Reserves the amount and opens an order on an available pump, which is busy from then on; else null. */
    @Synchronized
    fun start(siteId: Long, pumpId: Int, companyId: String, vehicleId: String?, odometer: Int?): FuelOrder? {
        val pump = pumps(siteId).find { it.id == pumpId && it.status == "AVAILABLE" } ?: return null
        pump.status = "BUSY"
        return FuelOrder("FUEL-${nextId++}", siteId, pump, companyId, vehicleId, odometer).also { orders[it.id] = it }
    }

    /** Moves an order from one state to the next; false (and nothing changes) when it is in another state. */
    @Synchronized
    fun move(id: String, from: Set<String>, to: String): Boolean {
        val order = orders[id]?.takeIf { it.status in from } ?: return false
        order.status = to
        if (to == "SERVICE_COMPLETED" || to == "CANCELLED") order.finishedAt = Instant.now()
        if (to == "SERVICE_FINANCED" || to == "CANCELLED") order.pump.status = "AVAILABLE"
        return true
    }

    // The pump's side, which the tests play.
    fun liftNozzle(id: String) = move(id, setOf("SERVICE_READY"), "SERVICE_IN_USE")

    @Synchronized
    fun pour(id: String, litres: String) {
        orders.getValue(id).takeIf { it.status == "SERVICE_IN_USE" }!!.litres += BigDecimal(litres)
    }

    fun hangUp(id: String) = move(id, setOf("SERVICE_IN_USE"), "SERVICE_COMPLETED")

    fun finance(id: String) = move(id, setOf("SERVICE_COMPLETED"), "SERVICE_FINANCED")
}

private fun Fuel.receipt(order: FuelOrder): Map<String, Any?>? {
    if (order.status != "SERVICE_FINANCED" && order.status != "CANCELLED") return null
    val total = (order.litres * order.pump.unitPrice).setScale(2, RoundingMode.HALF_UP)
    return mapOf(
        "orderId" to order.id, "transactionDate" to order.finishedAt.toString(), "pumpId" to order.pump.id,
        "productDisplayName" to order.pump.product, "unitPriceBeforeDiscountValue" to order.pump.unitPrice,
        "litresValue" to order.litres.toFloat(), "currency" to currency,
        "totalAmountBeforeDiscountValue" to total, "totalAmountAfterDiscountValue" to total,
    )
}

private fun Fuel.json(order: FuelOrder) =
    mapOf("id" to order.id, "status" to order.status, "pumpId" to order.pump.id, "receipt" to receipt(order))

private fun outOfOrder(id: String) = Reply(409, mapOf("error" to "ORDER_STATE", "description" to id))

internal fun Backend.fuelRoutes() {
    route("GET", "sites/{stationId}/pumps") { call ->
        Reply(200, fuel.pumps(call.params.getValue("stationId").toLong()).map {
            mapOf("id" to it.id, "status" to it.status, "nozzles" to listOf(it.product))
        })
    }
    // The order (site, pump, company, vehicle, odometer) and the payment's own fields in one body.
    route("POST", "orders/fuel/start-fuelling") { call ->
        val body = call.json.asJsonObject
        // The company's fuel card pays: without an active one the reservation is refused.
        if (fleet.card(body["companyId"].asString)?.status != "ACTIVE") return@route Reply(403, mapOf("error" to "CARD_NOT_ACTIVE"))
        val order = fuel.start(
            body["siteId"].asLong, body["pumpId"].asInt, body["companyId"].asString,
            call.field("vehicleId"), body["odometer"]?.takeUnless { it.isJsonNull }?.asInt,
        ) ?: return@route Reply(409, mapOf("error" to "PUMP_NOT_AVAILABLE", "description" to body["pumpId"].toString()))
        Reply(200, fuel.json(order))
    }
    route("POST", "orders/fuel/{processId}/unlock-pump") { call ->
        val id = call.params.getValue("processId")
        if (fuel.move(id, setOf("AUTHORIZED"), "SERVICE_READY")) Reply(204) else outOfOrder(id)
    }
    route("GET", "orders/fuel/{processId}") { call ->
        val order = fuel.order(call.params.getValue("processId")) ?: return@route Reply(404)
        Reply(200, fuel.json(order))
    }
    // Nothing poured yet: the order is cancelled and the reservation released.
    route("POST", "orders/fuel/{processId}/cancel-order") { call ->
        val id = call.params.getValue("processId")
        if (!fuel.move(id, setOf("AUTHORIZED", "SERVICE_READY"), "CANCELLED")) return@route Reply(422, mapOf("error" to "CANNOT_CANCEL"))
        Reply(200, fuel.json(fuel.order(id)!!))
    }
    // Stops the pump: what was poured is completed and paid, an untouched order is cancelled.
    route("POST", "orders/fuel/cancel-fuelling") { call ->
        val id = call.field("processId") ?: ""
        val poured = (fuel.order(id)?.litres ?: BigDecimal.ZERO).signum() > 0
        val stopped = if (poured) fuel.hangUp(id) else fuel.move(id, setOf("AUTHORIZED", "SERVICE_READY", "SERVICE_IN_USE"), "CANCELLED")
        if (stopped) Reply(204) else Reply(422, mapOf("error" to "CANNOT_DEAUTHORIZE_PUMP"))
    }
}
