package com.dorronex.business.map

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.mirotec.MiroTecStore
import backend.Backend
import com.dorronex.business.carwash.CarWashActivity
import com.dorronex.business.fuel.FuelPaymentActivity
import com.dorronex.business.main.MainActivity
import com.dorronex.business.main.idleUntil
import com.dorronex.business.main.signInDriver
import com.dorronex.business.ralrorio.ui.RalroRioActivity
import dagger.hilt.EntryPoints
import di.UserCompanyEntryPoint
import features.FeatureProviderImpl
import markers.MarkerSelectionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import viewmodel.fragmentViewModel

/**
 * The station sheet on the main screen: a signed-in driver selects a station on the map (the marker tap's
 * selection store) and sees its details; "pay here" opens the payment that the station offers when the driver
 * stands there, and otherwise the prompt that says why not. The location comes from Robolectric's
 * LocationManager through [PlayLocation].
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp", shadows = [PlayLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class StationSheetScreenTest {

    private val backend = Backend.start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @After
    fun flags() {
        System.clearProperty(FeatureProviderImpl.SETTING)
    }

    private var mainIntent: Intent? = null

    /** A driver of North Haulage logs in (the login screen opens the main screen) with that company picked. */
    private fun signIn(company: String): Intent {
        val intent = mainIntent ?: signInDriver(backend, linkedMapOf("c-1" to "North Haulage")).also { mainIntent = it }
        // As the map's company picker stores the driver's choice.
        EntryPoints.get(app, UserCompanyEntryPoint::class.java).selectedCompanyStorage().setSelectedCompanyId(company)
        return intent
    }

    /** The driver stands at [latitude], [longitude], with location on or off (the permission granted). */
    private fun standAt(latitude: Double, longitude: Double, locationOn: Boolean = true) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(locationOn)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, locationOn)
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 10f
            time = System.currentTimeMillis()
        })
    }

    /** The main screen of a signed-in driver standing at [latitude], [longitude]. */
    private fun mainScreen(latitude: Double, longitude: Double): MapFragment {
        val intent = signIn("c-1")
        standAt(latitude, longitude)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return main.supportFragmentManager.findFragmentByTag(MapFragment::class.java.name) as MapFragment
    }

    /** Selects the station as a tap on its marker does, once the map has its markers, until the sheet shows it. */
    private fun select(fragment: MapFragment, stationId: String, name: String) {
        idleUntil("the stations on the map") { fragment.viewModel.stations.blockingMostRecent(emptyList()).first().isNotEmpty() }
        val selection = fragmentViewModel(fragment, { MarkerSelectionStore() }, {}, MarkerSelectionStore::class.java)
        val header = fragment.binding.cyvaRioPanel.header
        idleUntil("the sheet of $name") {
            if (header.stationNameText.text.toString() != name) {
                selection.clearSelection()
                selection.selectMarker(stationId)
            }
            header.stationNameText.text.toString() == name && rows(fragment).isNotEmpty()
        }
    }

    private fun rows(fragment: MapFragment): List<View> =
        fragment.binding.cyvaRioPanel.detailsRecycler.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    /** The tags of the pay buttons shown in the sheet's payment row. */
    private fun payButtons(fragment: MapFragment): Map<String, () -> Unit> {
        val row = rows(fragment).single { it.tag == "PAYMENT" } as ComposeView
        var buttons = emptyMap<String, () -> Unit>()
        idleUntil("the pay buttons") {
            val root = row.takeIf { it.childCount > 0 }?.getChildAt(0) as? RootForTest
            buttons = root?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
                .filter { SemanticsProperties.TestTag in it.config && SemanticsActions.OnClick in it.config }
                .associate { node -> node.config[SemanticsProperties.TestTag] to { node.config[SemanticsActions.OnClick].action!!.invoke(); Unit } }
            buttons.isNotEmpty()
        }
        return buttons
    }

    /** The next screen started other than the main screen (which the app's state launcher opens again on sign-in). */
    private fun nextScreen(): Intent? {
        while (true) {
            val next = shadowOf(main).nextStartedActivity ?: return null
            if (next.component?.className != MainActivity::class.java.name) return next
        }
    }

    private fun startedAfterPay(pay: () -> Unit): Intent {
        pay()
        var started: Intent? = null
        idleUntil("the payment screen") { started = nextScreen(); started != null }
        return started!!
    }

    private fun Intent.extrasMap(): Map<String, Any?> = extras!!.let { bundle -> bundle.keySet().associateWith { bundle.get(it) } }

    @Test
    fun `at the station the sheet shows its details and pay opens the fuel payment`() {
        val fragment = mainScreen(59.3600, 18.0000) // at Solna Centrum
        select(fragment, "101", "Solna Centrum")

        val sheet = rows(fragment).flatMap(::texts)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Contact", "+46 8 100 101", "Solnavägen 1, Solna", "Fuels", "Diesel", "Services", "Car wash")))
        assertEquals(View.VISIBLE, fragment.binding.cyvaRioPanel.panelContainer.visibility)
        assertEquals(listOf("FUEL"), payButtons(fragment).keys.toList()) // fuel payment only: no car wash payment here

        val started = startedAfterPay(payButtons(fragment).getValue("FUEL"))

        assertEquals(FuelPaymentActivity::class.java.name, started.component?.className)
        assertEquals(FuelPaymentActivity.createIntentWithStation(app, 101L, "c-1", "North Haulage").extrasMap(), started.extrasMap())
    }

    @Test
    fun `a station without mobile payment says so and offers no pay button`() {
        val fragment = mainScreen(59.4030, 17.9440)
        select(fragment, "102", "Kista")

        assertTrue(rows(fragment).none { it.tag == "PAYMENT" })
        assertTrue(rows(fragment).flatMap(::texts).contains("No mobile payment at this station"))
    }

    @Test
    fun `the car wash and, with its flag, the shop payment open their screens at their stations`() {
        val map = mainScreen(59.6490, 17.9240)
        select(map, "103", "Arlanda Truck")
        val carWash = startedAfterPay(payButtons(map).getValue("CARWASH"))
        assertEquals(CarWashActivity::class.java.name, carWash.component?.className)
        assertEquals(CarWashActivity.newIntent(app, "c-1", "North Haulage", "103").extrasMap(), carWash.extrasMap())

        System.setProperty(FeatureProviderImpl.SETTING, "ralroRio")
        standAt(57.7200, 11.9400)
        select(map, "104", "Göteborg Hisingen")
        assertEquals(setOf("FUEL", "INDOOR_PAYMENT"), payButtons(map).keys)
        val shop = startedAfterPay(payButtons(map).getValue("INDOOR_PAYMENT"))
        assertEquals(RalroRioActivity::class.java.name, shop.component?.className)
        // The launcher hands the company and the site to the QR payment through its session store.
        val session = MiroTecStore(app)
        assertEquals(listOf("c-1", "North Haulage", "104"), listOf(session.vehicleId, session.odometer, session.paymentStatus))
    }

    /** Pays with the fuel button: declines the prompts before the last of [prompts], whose message it returns; nothing opens. */
    private fun promptAfterPay(fragment: MapFragment, prompts: Int = 1): String {
        val before = ShadowDialog.getShownDialogs().size
        payButtons(fragment).getValue("FUEL").invoke()
        for (prompt in 1 until prompts) {
            idleUntil("prompt $prompt") { ShadowDialog.getShownDialogs().size > before + prompt - 1 }
            (ShadowDialog.getShownDialogs()[before + prompt - 1] as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        idleUntil("the last prompt") { ShadowDialog.getShownDialogs().size >= before + prompts }
        assertNull(nextScreen())
        return ShadowDialog.getShownDialogs()[before + prompts - 1].findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun `away from the station, with location off or without a company, pay shows the prompt instead`() {
        val map = mainScreen(59.3780, 18.0000) // 2 km north of Solna Centrum
        select(map, "101", "Solna Centrum")
        assertEquals("You can pay for fuel once you are at the station. Get directions there?", promptAfterPay(map))

        // Location off: the way to the location settings, then, declined, why paying waits.
        standAt(59.3600, 18.0000, locationOn = false)
        assertEquals("Turn on location to pay at the station.", promptAfterPay(map, prompts = 2))

        standAt(59.3600, 18.0000)
        signIn("c-9") // a company that is not the driver's
        assertEquals("Pick the company you drive for before paying.", promptAfterPay(map))
    }
}
