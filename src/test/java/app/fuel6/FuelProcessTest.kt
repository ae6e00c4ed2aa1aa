package app.fuel6

import org.robolectric.RuntimeEnvironment
import app.fuel3.FuelProcessStep
import app.fuel4.JalroVanFailure
import backend.Backend
import backend.FleetCard
import com.belvarix.fuel.CannotDeauthorizePumpException
import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import com.dorronex.business.carddetails.domain.model.CardDetails
import com.priretia.payment.fuel.api.response.PumpStatus
import dagger.hilt.EntryPoints
import di.FuelEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import vehicle.idleUntil
import java.math.BigDecimal

/**
 * The fuel process as FuelPaymentModule builds it, over the app's graph (FuelModule) and the backend
 * stand-in: card, pump, reservation and unlock, fuelling, receipt.
 */
@RunWith(RobolectricTestRunner::class)
class FuelProcessTest {

    private val backend = Backend.start()
    private val graph = EntryPoints.get(RuntimeEnvironment.getApplication(), FuelEntryPoint::class.java)
    private val steps = mutableListOf<FuelProcessStep>()

    private fun presenter() = FuelProcessPresenter(
        graph.fuelProcessChecker(), graph.fuelProcessUi(), false, graph.paymentService(), graph.processCompletionService(),
        graph.fuelProcessMapper(), graph.paymentFactory(), SkipButtonDelegate(), 7L, "C1", "Fleet",
    ).apply {
        waitForCurrentStepSubject().subscribe { steps += it; setStep(it) }
    }

    /** Card step passed (no vehicle or odometer asked), then the pump picked; returns once the pump is unlocked. */
    private fun unlockedPump(pumpId: Int = 1): FuelProcessPresenter {
        backend.fleet.setCard("C1", FleetCard("ACTIVE", vehicleStepMandatory = false, odometerStepMandatory = false))
        backend.fuel.addPump(7L, 1)
        backend.fuel.addPump(7L, 2, status = "BUSY")
        return presenter().apply {
            onSuccess(CardDetails(isVehicleStepMandatory = false, isOdometerStepMandatory = false, status = "ACTIVE"))
            assertEquals(FuelProcessStep.SELECT_PUMP, steps.last())
            onPumpSelected(pumpId)
        }
    }

    /**
     * What the purchase's cancels report: null for success, else the error. Added before the purchase's first
     * call (the purchase iterates its live observer set on the calls' threads).
     */
    private fun cancelOutcome(purchase: FuelPurchase): MutableList<Throwable?> = mutableListOf<Throwable?>().also { outcome ->
        purchase.observers().add(object : FuelPurchase.Observer.Adapter() {
            override val onCancel = object : EventHandler<FuelPurchase> {
                override fun onEvent(source: FuelPurchase) { outcome += null }
                override fun onError(source: FuelPurchase, error: Throwable) { outcome += error }
            }
        })
    }

    @Test
    fun `a whole fuelling runs from the pump to the receipt`() {
        val presenter = unlockedPump()
        idleUntil { steps.last() == FuelProcessStep.FUELING }
        assertTrue(backend.calls.any { it.endsWith("orders/fuel/FUEL-1/unlock-pump") })

        backend.fuel.liftNozzle("FUEL-1")
        backend.fuel.pour("FUEL-1", "30.5")
        backend.fuel.hangUp("FUEL-1")
        backend.fuel.finance("FUEL-1")
        idleUntil { steps.last() == FuelProcessStep.SUMMARY }

        val receipt = (presenter.getPurchase()!!.status as FuelPurchase.Status.Service.Financed).receipt!!
        assertEquals(BigDecimal("50.60"), receipt.totalAmountAfterDiscountValue)
        assertEquals(30.5f, receipt.litresValue)
        assertEquals(1, receipt.pumpId)
        // A financed process is closed: nothing is left to resume.
        assertFalse(graph.fuelProcessChecker().hasFuelProcess())
        assertEquals(null, graph.fuelProcessUi().getState())
    }

    @Test
    fun `a busy pump is reported and cannot be reserved`() {
        val presenter = unlockedPump(pumpId = 2)
        val pumps = graph.paymentService().getPumps(7L).blockingFirst()
        assertEquals(listOf(true, false), pumps.map { it.status!!.isAvailable() })
        assertEquals(PumpStatus.BUSY, pumps[1].status)

        var failure: JalroVanFailure? = null
        presenter.getPumpIdObserver().observeState().subscribe { if (it is JalroVanFailure) failure = it }
        idleUntil { failure != null }
        assertEquals(2, failure!!.pumpId)
        assertEquals(409, (failure!!.error as HttpException).code())
        assertEquals(FuelPurchase.Progress.PREPARED, presenter.getPurchase()!!.progress)
    }

    @Test
    fun `a refused reservation reaches the unlock step as its error`() {
        backend.fleet.setCard("C1", FleetCard("BLOCKED", false, false))
        backend.fuel.addPump(7L, 1)
        val presenter = presenter()
        var failure: JalroVanFailure? = null
        presenter.getPumpIdObserver().observeState().subscribe { if (it is JalroVanFailure) failure = it }
        presenter.onPumpSelected(1)
        idleUntil { failure != null }
        assertEquals(403, (failure!!.error as HttpException).code())
        assertEquals("AVAILABLE", backend.fuel.pumps(7L).single().status)
    }

    @Test
    fun `cancel before fuelling frees the pump, cancel during fuelling is refused and stops the pump`() {
        val presenter = unlockedPump()
        val outcome = cancelOutcome(presenter.getPurchase()!!)
        idleUntil { steps.last() == FuelProcessStep.FUELING }
        presenter.getPurchase()!!.cancel()
        idleUntil { outcome.isNotEmpty() }
        assertEquals(listOf<Throwable?>(null), outcome)
        assertTrue(presenter.getPurchase()!!.status is FuelPurchase.Status.Service.Cancelled)
        assertEquals("AVAILABLE", backend.fuel.pumps(7L).first().status)

        steps.clear()
        val second = presenter().apply { onPumpSelected(1) }
        val refused = cancelOutcome(second.getPurchase()!!)
        idleUntil { second.getPurchase()!!.status is FuelPurchase.Status.Service.Ready }
        backend.fuel.liftNozzle("FUEL-2")
        backend.fuel.pour("FUEL-2", "10")
        // What was poured can't be taken back: the order can't be cancelled, only the pump stopped.
        second.getPurchase()!!.cancelFueling()
        idleUntil { refused.isNotEmpty() }
        assertTrue(refused.single() is CannotDeauthorizePumpException)
        second.createProcess()
        idleUntil { backend.fuel.order("FUEL-2")!!.status == "SERVICE_COMPLETED" }
        backend.fuel.finance("FUEL-2")
        idleUntil { second.getPurchase()!!.status is FuelPurchase.Status.Service.Financed }
        assertEquals(FuelProcessStep.SUMMARY, steps.last())
        assertEquals(BigDecimal("16.59"), (second.getPurchase()!!.status as FuelPurchase.Status.Service.Financed).receipt!!.totalAmountAfterDiscountValue)
    }
}
