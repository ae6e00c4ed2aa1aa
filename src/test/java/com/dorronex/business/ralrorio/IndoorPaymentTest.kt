/*
 * Drives QrCodeScreenViewModel's indoor payment against a fresh Backend over HTTP and gRPC. setUp
 * stores a bearer token and fills the MiroTecStore session that the flow reads.
 * qrCodeScreenViewModel builds the view model through Hilt's factory on a bare ComponentActivity.
 * Each test starts the payment, waits for the QR code, the backend's payment record and its
 * subscription, then sends backend events (scan, bill, cancel, a broken stream) and checks the
 * screen state and session. waitFor pumps the main looper and fails after 20 s, and decode reads
 * the QR bitmap back with ZXing.
 */
package com.dorronex.business.ralrorio

import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.auth.token.AccessToken
import app.auth5.TokenRepository
import app.mirotec.MiroTecStore
import backend.Backend
import backend.Indoor
import com.dorronex.business.ralrorio.viewmodel.QrCodeScreenViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import io.grpc.Status
import auth3.TokenStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Paying in the shop with a QR code, against the backend stand-in (HTTP and the gRPC notification
 * service), with the view model that the QR screen gets from the app's own DI.
 */
@RunWith(RobolectricTestRunner::class)
class IndoorPaymentTest {

    private lateinit var backend: Backend
    /**
     * A getter, so the application is looked up on every access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * lazy builds the store on its first use in setUp, after the application exists, and then
     * shares it with the assertions.
     */
    private val session by lazy { MiroTecStore(app) }

    @Before
    fun setUp() {
        backend = Backend.start()
        // A signed-in driver: the notification service takes the stored bearer token.
        val tokens: TokenRepository = TokenStorage.getInstance(app)
        tokens.saveAccessToken(AccessToken("access-1", "Bearer", Long.MAX_VALUE))
        // What the station sheet's launcher (app/navigation MiroTecLauncher) writes before it opens the flow.
        session.clear()
        // The first test finds these values on the started payment: companyId matches vehicleId,
        // siteId matches paymentStatus, and deviceId matches paymentToken.
        session.vehicleId = "company-7"
        session.odometer = "Fleet AS"
        session.paymentStatus = "site-42"
        session.paymentToken = "device-1"
    }

    @Test
    fun `the QR code carries the payment's id and the cashier's amount arrives over gRPC`() {
        // The basket is keyed by the payment's site id, so billing that payment finds this amount.
        backend.indoor.baskets["site-42"] = Indoor.Basket("312.50", "NOK", odometer = true, vehicleRef = false)
        val model = qrCodeScreenViewModel()

        model.startPaymentInitialization()
        waitFor("the QR code") { model.screenStateFlow.value.qrCode != null }

        // single() fails unless exactly one payment was started.
        val payment = backend.indoor.payments.values.single()
        assertEquals("company-7", payment.companyId)
        assertEquals("site-42", payment.siteId)
        assertEquals("device-1", payment.deviceId)
        val state = model.screenStateFlow.value
        assertEquals(payment.id, state.processId)
        assertFalse(state.error)
        // The QR image, decoded, is JSON holding the payment id and its type.
        assertEquals("""{"data":"${payment.id}","type":"INDOOR_PAYMENT"}""", decode(state.qrCode!!))

        // Waiting for the subscription first makes sure the events below reach the view model
        // instead of firing before it listens.
        waitFor("the subscription") { payment.subscribers.isNotEmpty() }
        backend.indoor.scan(payment.id)
        backend.indoor.bill(payment.id)
        // The amount's customer-data request lands in the session: odometer wanted, no vehicle reference.
        waitFor("the cashier's amount") { session.paymentConfirmed }
        assertFalse(session.cancelable)
        assertEquals(payment.id, session.processId)
    }

    @Test
    fun `the cashier's cancel ends the subscription and clears the session`() {
        val model = qrCodeScreenViewModel()
        model.startPaymentInitialization()
        waitFor("the QR code") { model.screenStateFlow.value.qrCode != null }
        val payment = backend.indoor.payments.values.single()
        waitFor("the subscription") { payment.subscribers.isNotEmpty() }

        backend.indoor.cancel(payment.id)

        // Cancelling empties the session, including vehicleId, and the backend drops the
        // subscriber.
        waitFor("the session cleared") { session.processId.isEmpty() }
        assertTrue(payment.subscribers.isEmpty())
        assertEquals("", session.vehicleId)
    }

    @Test
    fun `a broken notification stream keeps the code and the session`() {
        val model = qrCodeScreenViewModel()
        model.startPaymentInitialization()
        waitFor("the QR code") { model.screenStateFlow.value.qrCode != null }
        val payment = backend.indoor.payments.values.single()
        waitFor("the subscription") { payment.subscribers.isNotEmpty() }

        backend.indoor.breakStream(payment.id, Status.UNAVAILABLE)
        // Ten rounds of idle plus a 20 ms sleep give any reaction to the broken stream time to run
        // before checking that nothing changed.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertFalse(model.screenStateFlow.value.error)
        assertEquals(payment.id, model.screenStateFlow.value.processId)
        assertEquals(payment.id, session.processId)
    }

    @Test
    fun `a payment the backend refuses to start shows the error and no code`() {
        session.paymentStatus = ""
        val model = qrCodeScreenViewModel()

        model.startPaymentInitialization()

        // Starting fails: the state shows the error, no QR code is built, and the backend records
        // no payment.
        waitFor("the error") { model.screenStateFlow.value.error }
        assertNull(model.screenStateFlow.value.qrCode)
        assertTrue(backend.indoor.payments.isEmpty())
    }

    /** The view model as hiltViewModel() gets it: the activity's component, its keys and view-model component. */
    private fun qrCodeScreenViewModel(): QrCodeScreenViewModel {
        // Builds the view model the way hiltViewModel() does. The activity's Hilt component, cast
        // to the factory's entry point, supplies the view-model keys and the view-model component
        // builder. Non-Hilt models fall back to the activity's default factory. The activity's
        // store keeps one instance per activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val component = ActivityComponentManager(activity).generatedComponent()
            as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
        val factory = HiltViewModelFactory(
            component.viewModelKeys, activity.defaultViewModelProviderFactory, component.viewModelComponentBuilder,
        )
        return ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[QrCodeScreenViewModel::class.java]
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies the ARGB pixels row by row, using the width as the stride.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, which throws
        // if it finds no code.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            // check throws IllegalStateException naming the awaited event after 20 s of real time.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            // The real sleep lets the background HTTP and gRPC work move forward between looper
            // passes.
            Thread.sleep(20)
        }
    }
}
