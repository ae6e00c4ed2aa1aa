// Stand-in state and endpoints for buying a car wash (A20): each station's car wash (its stay-in/out model and its
// programs with their wash bays) and the car-wash orders, which move through their states as the app calls and as
// the wash machine (played by the tests) reports, refusing a call out of order. Registered in Backend.routes().
package backend

import java.math.BigDecimal
import java.time.Instant

class WashBay(val number: Int, var available: Boolean = true)

class WashProgram(val articleNo: String, val name: String, val price: BigDecimal, val description: String?, val bays: List<WashBay>)

class WashSite(val siteId: Long, val country: String, val model: String, val programs: MutableList<WashProgram> = mutableListOf())

class WashOrder(val id: String, val site: WashSite, val program: WashProgram, val companyId: String, val stayIn: Boolean) {
    var status = "RESERVED"
    var authenticated = false
    var bay: WashBay? = null
    var finishedAt: Instant? = null
}

/** The stations' car washes and the orders, as the app's calls and the tests (playing the machine) change them. */
class CarWashes {
    private val sites = mutableMapOf<Long, WashSite>()
    private val orders = mutableMapOf<String, WashOrder>()
    private var nextId = 1
    val currency = "EUR"

    /** model: "Stay-In", "Stay-Out" or "Stay-In-Out", as the backend names it. */
    @Synchronized
    fun addSite(siteId: Long, country: String = "DK", model: String = "Stay-In-Out") =
        WashSite(siteId, country, model).also { sites[siteId] = it }

    @Synchronized
    fun addProgram(siteId: Long, articleNo: String, name: String, price: String, bays: Int = 2, description: String? = null) =
        WashProgram(articleNo, name, BigDecimal(price), description, (1..bays).map { WashBay(it) })
            .also { sites.getValue(siteId).programs += it }

    @Synchronized
    fun site(siteId: Long): WashSite? = sites[siteId]

    @Synchronized
    fun order(id: String): WashOrder? = orders[id]

    /** Reserves the program at the site; null when the site has no such program. */
    @Synchronized
    fun create(siteId: Long, articleNo: String, companyId: String, stayIn: Boolean): WashOrder? {
        val site = sites[siteId] ?: return null
        val program = site.programs.find { it.articleNo == articleNo } ?: return null
        return WashOrder("WASH-${nextId++}", site, program, companyId, stayIn).also { orders[it.id] = it }
    }

    /** Moves an order from one state to the next; false (and nothing changes) when it is in another state. */
    @Synchronized
    fun move(id: String, from: Set<String>, to: String): Boolean {
        val order = orders[id]?.takeIf { it.status in from } ?: return false
        order.status = to
        if (to in FINAL) {
            order.finishedAt = Instant.now()
            order.bay?.available = true
        }
        return true
    }

    /** Starts the wash in a free bay of the order's program; false when the order or the bay does not allow it. */
    @Synchronized
    fun start(id: String, bayNumber: Int): Boolean {
        val order = orders[id]?.takeIf { it.status in STARTABLE } ?: return false
        val bay = order.program.bays.find { it.number == bayNumber && it.available } ?: return false
        bay.available = false
        order.bay = bay
        order.status = "SERVICE_IN_USE"
        return true
    }

    // The machine's side, which the tests play.
    fun finish(id: String) = move(id, setOf("SERVICE_IN_USE"), "SERVICE_COMPLETED")

    fun fail(id: String) = move(id, setOf("SERVICE_IN_USE"), "SERVICE_ERROR")

    companion object {
        val STARTABLE = setOf("RESERVED", "WAITING_FOR_CUSTOMER", "SERVICE_READY")
        val FINAL = setOf("SERVICE_COMPLETED", "CANCELLED", "SERVICE_ERROR")
    }
}

private fun CarWashes.receipt(order: WashOrder): Map<String, Any?>? {
    if (order.status !in CarWashes.FINAL) return null
    val amount = if (order.status == "SERVICE_COMPLETED") order.program.price else BigDecimal.ZERO
    return mapOf(
        "id" to order.id, "transactionDate" to order.finishedAt.toString(), "product" to order.program.name,
        "currency" to currency, "totalAmountValue" to amount,
    )
}

private fun CarWashes.json(order: WashOrder) = mapOf(
    "id" to order.id, "status" to order.status, "stayIn" to order.stayIn,
    "multipleWashBay" to (order.program.bays.size > 1),
    "washpointsStatuses" to order.program.bays.map { mapOf("washpointNo" to it.number, "available" to it.available) },
    "fastDriveWarning" to false, "remainingSeconds" to if (order.status == "SERVICE_IN_USE") 300 else null,
    "receipt" to receipt(order),
)

private fun WashProgram.json(index: Int) = mapOf(
    "articleNo" to articleNo, "index" to index, "name" to name, "initialAmount" to price, "totalAmount" to price,
    "discountAmount" to BigDecimal.ZERO, "currency" to "EUR", "shortDescription" to description, "components" to listOf<String>(),
    "washpoints" to bays.map { mapOf("washpointNo" to it.number, "available" to it.available) },
)

private fun outOfOrder(id: String) = Reply(409, mapOf("errorCode" to "ORDER_STATE", "message" to id))

internal fun Backend.carWashRoutes() {
    route("GET", "sites/{stationId}/carwash-with-limitation") { call ->
        val site = carWash.site(call.params.getValue("stationId").toLong())
            ?: return@route Reply(404, mapOf("errorCode" to "NO_DATA_FOUND_EXCEPTION", "message" to call.params["stationId"]))
        // The company's fuel card pays: without an active one its drivers may not wash here.
        if (fleet.card(call.query["companyId"].orEmpty())?.status != "ACTIVE") return@route Reply(403, mapOf("errorCode" to "CARWASH_NOT_ALLOWED"))
        Reply(200, mapOf(
            "siteId" to site.siteId, "country" to site.country, "model" to site.model,
            "multiposition" to site.programs.any { it.bays.size > 1 },
            "programs" to site.programs.mapIndexed { i, p -> p.json(i) },
        ))
    }
    // The order (site, program, stay in or out, company, vehicle, odometer) and the payment's own fields in one body.
    // The app creates orders under both names (CarWashPaymentService and app/carwash2 CarWashOrderService).
    for (path in listOf("orders/carwash/create", "orders/carwash/initialize-carwash")) route("POST", path) { call ->
        val body = call.json.asJsonObject
        // The company's fuel card pays: without an active one the payment is refused.
        val card = fleet.card(body["companyId"].asString)
            ?: return@route Reply(400, mapOf("errorCode" to "NO_CARD_ASSIGNED", "message" to "No card"))
        if (card.status == "EXPIRED") return@route Reply(400, mapOf("errorCode" to "CARD_EXPIRED", "message" to "Card expired"))
        if (card.status != "ACTIVE") return@route Reply(422, mapOf("errorCode" to "TRANSACTION_DECLINED", "message" to card.status))
        // The driver's WashTypeChoice by name; with NO_CHOICE (a site that asks none) the site's model decides.
        val stayIn = when (call.field("userLocationDuringCarwash")) {
            "STAY_IN" -> true
            "STAY_OUT" -> false
            else -> carWash.site(body["siteId"].asLong)?.model != "Stay-Out"
        }
        val order = carWash.create(body["siteId"].asLong, body["articleNo"].asString, body["companyId"].asString, stayIn) ?: return@route Reply(409, mapOf("errorCode" to "PROGRAM_NOT_AVAILABLE", "message" to call.field("articleNo")))
        Reply(200, carWash.json(order))
    }
    route("POST", "orders/carwash/{processId}/authenticate") { call ->
        val order = carWash.order(call.params.getValue("processId"))
        if (order == null || order.status != "RESERVED" || order.authenticated) return@route outOfOrder(call.params.getValue("processId"))
        order.authenticated = true
        Reply(200, mapOf("processId" to order.id, "status" to "AUTHENTICATED"))
    }
    route("POST", "orders/carwash/{processId}/verify-reserved") { call ->
        val order = carWash.order(call.params.getValue("processId"))
        if (order == null || !order.authenticated || order.status != "RESERVED") return@route outOfOrder(call.params.getValue("processId"))
        order.status = "WAITING_FOR_CUSTOMER"
        Reply(200, mapOf("processId" to order.id, "status" to "AUTHORIZED"))
    }
    route("POST", "orders/carwash/{processId}/start-carwash") { call ->
        val id = call.params.getValue("processId")
        val bay = call.json.asJsonObject["washpoint"]?.asInt ?: return@route Reply(400, mapOf("errorCode" to "NO_WASHPOINT"))
        if (carWash.start(id, bay)) Reply(204) else outOfOrder(id)
    }
    route("GET", "orders/carwash/{processId}") { call ->
        val order = carWash.order(call.params.getValue("processId")) ?: return@route Reply(404)
        Reply(200, carWash.json(order))
    }
    // Only before the wash starts.
    route("POST", "orders/carwash/{processId}/cancel-order") { call ->
        val id = call.params.getValue("processId")
        if (!carWash.move(id, CarWashes.STARTABLE, "CANCELLED")) return@route Reply(422, mapOf("errorCode" to "CANNOT_CANCEL"))
        Reply(200, carWash.json(carWash.order(id)!!))
    }
}
