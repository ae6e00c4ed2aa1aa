package com.dorronex.business.ralrorio

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.auth.token.AccessToken
import app.auth5.TokenRepository
import app.devicestore.DeviceIdStore
import app.mirotec.MiroTecStore
import app.navigation.MiroTecLauncher
import app.ralrorio.names.PaymentState
import app.ralrorio.names.ReferenceSource
import app.theme.NavigationCommand
import app.theme.NavigationHandler
import auth3.TokenStorage
import backend.Backend
import backend.Indoor
import com.dorronex.business.ralrorio.ui.RalroRioActivity
import com.dorronex.business.ralrorio.viewmodel.MiroTecViewModel
import dagger.hilt.EntryPoints
import di.FuelEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The indoor payment as the driver goes through it: the launcher of the station sheet's "pay here" opens
 * RalroRioActivity (the app's own DI), the QR screen starts the payment at the stand-in, the cashier's scan
 * brings the amount to the payment steps, and the driver pays.
 */
@RunWith(RobolectricTestRunner::class)
class RalroRioFlowTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = Backend.start()
        // The payment steps animate without end: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val tokens: TokenRepository = TokenStorage.getInstance(app)
        tokens.saveAccessToken(AccessToken("access-1", "Bearer", Long.MAX_VALUE))
    }

    private var screen: ActivityController<RalroRioActivity>? = null

    /**
     * The screen's endless animation keeps a frame pending on Compose's one main-thread dispatcher, and a frame that the
     * end of the test drops leaves that dispatcher waiting for it in the next tests: the screen leaves the window
     * (which ends its composition) and its last frames run before the clock runs freely again.
     */
    @After
    fun tearDown() {
        screen?.get()?.let { it.windowManager.removeViewImmediate(it.window.decorView) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun `pay here opens the QR code, the scan brings the amount, the odometer is asked and the payment is done`() {
        backend.indoor.baskets["42"] = Indoor.Basket("312.50", "NOK", odometer = true, vehicleRef = false)
        val (activity, payment) = openAndScan()

        val model = miroTecViewModel(activity)
        waitFor("the odometer step") { model.state.value.paymentState is PaymentState.OdometerReferenceState }
        model.dispatch(ReferenceSource.OdometerReference("120450"))
        val confirmation = model.state.value.paymentState as PaymentState.PaymentConfirmationState
        assertEquals("120450", confirmation.odometerReference)
        assertEquals("Fleet AS", confirmation.companyName)
        assertTrue(confirmation.amount, confirmation.amount.contains("312"))

        model.dispatch(ReferenceSource.ConfirmPayment)

        waitFor("the finished screen") { model.state.value.paymentState is PaymentState.SuccessfulPaymentState }
        val done = model.state.value.paymentState as PaymentState.SuccessfulPaymentState
        assertEquals(payment.orderId, done.orderId)
        assertTrue(backend.calls.any { it.endsWith("${payment.id}/process-payment") })
    }

    /** The station sheet's launcher opens the flow; the QR code's payment is scanned at the till. */
    private fun openAndScan(): Pair<RalroRioActivity, Indoor.Payment> {
        val sheet = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // As the station sheet's module (di/StationSheetModule) makes it.
        val deviceId = EntryPoints.get(app, FuelEntryPoint::class.java).deviceIdStorage()
        MiroTecLauncher(sheet, deviceId, MiroTecStore(sheet))
            .open(42L, "company-7", "Fleet AS")
        val intent = shadowOf(sheet).nextStartedActivity
        assertEquals(RalroRioActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RalroRioActivity::class.java, intent).setup().also { screen = it }.get()
        waitFor("the payment started") { synchronized(backend.indoor) { backend.indoor.payments.isNotEmpty() } }
        val payment = synchronized(backend.indoor) { backend.indoor.payments.values.single() }
        assertEquals("company-7", payment.companyId)
        // The device's id as another store over its file reads it.
        assertEquals(DeviceIdStore(app).label, payment.deviceId)
        waitFor("the QR screen's subscription") { synchronized(backend.indoor) { payment.subscribers.isNotEmpty() } }
        backend.indoor.scan(payment.id)
        waitFor("the payment steps") {
            navController(activity).currentDestination?.route == NavigationCommand.MiroTecCommand.destination
        }
        backend.indoor.bill(payment.id)
        return activity to payment
    }

    private fun navController(activity: RalroRioActivity): NavController =
        NavigationHandler::class.java.getDeclaredField("navController")
            .apply { isAccessible = true }.get(activity.navigator) as NavController

    /** The payment steps' view model, as hiltViewModel() made it for the screen's back-stack entry. */
    private fun miroTecViewModel(activity: RalroRioActivity): MiroTecViewModel {
        val entry = navController(activity).currentBackStackEntry!!
        // Present once the screen has composed; until then the plain factory can't make it.
        var model: MiroTecViewModel? = null
        waitFor("the payment steps' view model") {
            model = runCatching { ViewModelProvider(entry)[MiroTecViewModel::class.java] }.getOrNull()
            model != null
        }
        return model!!
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }
}
