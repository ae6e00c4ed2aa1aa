/*
 * Runs CarwashPurchase objects from the graph's purchase factory against Backend. Each purchase
 * gets three observers: one copies every view state into views, one copies every stored state into
 * stored and flags dismissal, and one logs. Tests call the purchase's steps in order and wait on
 * the newest view state, or on Backend's order status, before the next step. The assertions expect
 * Backend to number orders WASH-1, WASH-2 in the order a test creates them.
 */
package carwash.purchase

import app.carwash.CarwashPurchaseObserver
import app.carwash.LoggingCarwashObserver
import app.carwash.PurchaseStateObserver
import app.carwash.ViewStateListener
import backend.Backend
import backend.FleetCard
import business.carwash.CarWashPurchaseListener
import business.carwash.CarWashPurchaseState2
import business.carwash.PurchaseStatusVerifier
import business.carwash.WashPoint
import com.belvarix.carwash.CarwashPurchase
import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState
import com.dorronex.business.carwash.purchase.domain.CreateOrderData
import dagger.hilt.EntryPoints
import di.CarWashEntryPoint
import errors.AuthException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vehicle.idleUntil
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A car wash purchase as carwash/di2 CarWashPurchaseModule builds it, over the app's graph (CarWashDataModule:
 * the order service and the fleet payment) and the backend stand-in, with the observers that
 * business/carwash CarWashPurchaseController gives it, moved step by step as the controller moves it.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashPurchaseTest {

    private val backend = Backend.start()
    private val graph = EntryPoints.get(RuntimeEnvironment.getApplication(), CarWashEntryPoint::class.java)
    /**
     * The observers may append while the test thread iterates, and copy-on-write lists let the
     * test read without a ConcurrentModificationException.
     */
    private val views = CopyOnWriteArrayList<CarWashPurchaseState2>()
    private val stored = CopyOnWriteArrayList<CarWashPurchaseState>()
    /**
     * Volatile, so a write from an observer is seen by the polling idleUntil loop.
     */
    @Volatile private var dismissed = false

    /**
     * Every order is for station 7. Only the program and the company vary, so W-NONE names an
     * article that the site lacks.
     */
    private fun purchase(articleNo: String = "W-BASIC", companyId: String = "C1"): CarwashPurchase =
        graph.purchaseFactory().create(
            CreateOrderData("7", articleNo, "IN", companyId, null, null, "DK"),
            listOf(
                CarwashPurchaseObserver(object : ViewStateListener {
                    override fun showState(state: CarWashPurchaseState2) { views += state }
                }),
                PurchaseStateObserver(object : CarWashPurchaseListener {
                    override fun onStateChanged(carWashPurchaseState: CarWashPurchaseState) { stored += carWashPurchaseState }
                    override fun onDismissed() { dismissed = true }
                }, PurchaseStatusVerifier()),
                LoggingCarwashObserver(),
            ),
        )

    private inline fun <reified T : CarWashPurchaseState2> awaitView(): T {
        // Only the newest view counts, so an earlier T followed by another state does not end the
        // wait.
        idleUntil { views.lastOrNull() is T }
        return views.last() as T
    }

    private fun site(status: String = "ACTIVE") {
        backend.fleet.setCard("C1", FleetCard(status, vehicleStepMandatory = false, odometerStepMandatory = false))
        backend.carWash.addSite(7L)
        // One program with Backend's default bays, which the tests below expect to be bays 1 and
        // 2.
        backend.carWash.addProgram(7L, "W-BASIC", "Basic", "9.50")
    }

    /** New, created, authorized, verified, then the reserved order's bays. */
    private fun reserved(purchase: CarwashPurchase = purchase()): CarwashPurchase = purchase.apply {
        init()
        createOrder()
        // authorize runs only after the view reports the order as created.
        awaitView<CarWashPurchaseState2.CreatingState.CreatingDone>()
        authorize()
        verify()
        fetchServiceStatus()
        // StartWash is the view that shows the reserved order's bays.
        awaitView<CarWashPurchaseState2.StartWash>()
    }

    @Test
    fun `a whole purchase runs from the program to the receipt`() {
        site()
        val purchase = reserved()
        val start = views.last() as CarWashPurchaseState2.StartWash
        assertEquals(listOf(WashPoint(1, true), WashPoint(2, true)), start.washPoints)
        // Both flags are true here: two bays make the wash multi-bay.
        assertTrue(start.stayIn && start.multiWashBay)
        // The stored state must be cancellable before the wash starts; the resume test depends on
        // this state.
        idleUntil { stored.lastOrNull()?.isCancellable == true }

        purchase.startService(2)
        // Backend marks the order in use, but the purchase only learns of it through the next
        // fetchServiceStatus.
        idleUntil { backend.carWash.order("WASH-1")!!.status == "SERVICE_IN_USE" }
        purchase.fetchServiceStatus()
        assertEquals(300, awaitView<CarWashPurchaseState2.WashInProgress>().remainingSeconds)

        // finish ends the order in Backend; the following fetch turns that into WashCompleted with
        // its receipt.
        backend.carWash.finish("WASH-1")
        purchase.fetchServiceStatus()
        val receipt = awaitView<CarWashPurchaseState2.WashCompleted>().receipt!!
        assertEquals("WASH-1", receipt.id)
        assertEquals("Basic", receipt.product)
        assertEquals(BigDecimal("9.50"), receipt.totalAmountValue)
        idleUntil { dismissed }
    }

    @Test
    fun `a stored purchase resumes where it stood`() {
        site()
        reserved()
        idleUntil { stored.lastOrNull()?.isCancellable == true }
        // Handing the stored state to a fresh purchase skips init and createOrder; it carries the
        // process id of the first order.
        val resumed = purchase().apply { state = stored.last().state }
        assertEquals("WASH-1", resumed.processId)
        resumed.startService(1)
        idleUntil { backend.carWash.order("WASH-1")!!.status == "SERVICE_IN_USE" }
    }

    @Test
    fun `a taken bay cannot be picked and an unknown program cannot be bought`() {
        site()
        // The first purchase occupies bay 1, so the second reservation must show it as taken.
        reserved().startService(1)
        idleUntil { backend.carWash.order("WASH-1")!!.status == "SERVICE_IN_USE" }

        val second = reserved()
        assertEquals(WashPoint(1, false), (views.last() as CarWashPurchaseState2.StartWash).washPoints[0])
        second.startService(1)
        awaitView<CarWashPurchaseState2.WashStartError>()
        // The refused start leaves the second order reserved rather than in use.
        assertEquals("RESERVED", backend.carWash.order("WASH-2")!!.status)

        purchase("W-NONE").apply { init(); createOrder() }
        awaitView<CarWashPurchaseState2.CreatingState.CreatingFailed>()
    }

    @Test
    fun `an order is cancelled before the wash starts, not after`() {
        site()
        val purchase = reserved()
        purchase.cancel()
        assertTrue(awaitView<CarWashPurchaseState2.WashCancelled>().receipt != null)
        assertEquals("CANCELLED", backend.carWash.order("WASH-1")!!.status)

        val started = reserved().apply { startService(1) }
        idleUntil { backend.carWash.order("WASH-2")!!.status == "SERVICE_IN_USE" }
        // Cleared so that the first purchase's WashCancelled cannot satisfy the check below.
        views.clear()
        started.cancel()
        idleUntil { backend.calls.count { it.endsWith("WASH-2/cancel-order") } == 1 }
        // Absence cannot be waited for, so this pause gives any late view state time to arrive
        // before asserting none came.
        Thread.sleep(200)
        assertFalse(views.any { it is CarWashPurchaseState2.WashCancelled })
        assertEquals("SERVICE_IN_USE", backend.carWash.order("WASH-2")!!.status)
    }

    @Test
    fun `a refused card payment shows its error`() {
        site(status = "EXPIRED")
        purchase().apply { init(); createOrder() }
        assertTrue(awaitView<CarWashPurchaseState2.CreatingState.CreatingFailed>().wrappedError is AuthException)
        // The refusal happens before any order exists in Backend.
        assertTrue(backend.carWash.order("WASH-1") == null)
    }
}
