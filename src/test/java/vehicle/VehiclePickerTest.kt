/*
 * Seeds vehicles for two companies in a fresh local Backend and opens VehiclePickerActivity for
 * company C1. The test reads the screen's Compose texts to check the letter groups, filtering
 * through the text field, and the Vehicle returned in the result intent.
 */
package vehicle

import android.app.Activity
import backend.Backend
import com.dorronex.business.vehicle.picker.VehiclePickerActivity
import com.dorronex.business.vehicle.picker.getVehicleFromIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vehicle2.Vehicle

/**
 * A tall window lets every row of the lazy list be laid out, so texts() sees all of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class VehiclePickerTest {

    private val backend = Backend.start()

    @Test
    fun `the picker lists the company's vehicles under letter headers, filters them and returns the chosen one`() {
        // The lowercase name still falls under the "V" header and sorts after "Tesla", as the
        // expected rows show.
        backend.fleet.addVehicle("C1", "volvo", "AB 101")
        val tesla = backend.fleet.addVehicle("C1", "Tesla", "AB 102")
        backend.fleet.addVehicle("C1", "Audi", "AB 103")
        // This vehicle belongs to company C2 and must not appear in C1's list.
        backend.fleet.addVehicle("C2", "Vauxhall", "CD 201")
        val intent = VehiclePickerActivity.createIntent(RuntimeEnvironment.getApplication(), "C1")
        val activity = Robolectric.buildActivity(VehiclePickerActivity::class.java, intent).setup().get()

        // The list's rows, from the first letter header on, and the toolbar's title after them.
        fun rows() = activity.texts().dropWhile { it.length != 1 }
        idleUntil { "Tesla" in activity.texts() }
        // rows() starts at the first one-character text, the first header, which drops anything
        // shown before the list.
        assertEquals(listOf("A", "Audi", "AB 103", "T", "Tesla", "AB 102", "V", "volvo", "AB 101", "Choose vehicle"), rows())

        // Types into the first node that accepts SetText, the only text field expected on screen.
        activity.type("TES")
        idleUntil { "Audi" !in activity.texts() }
        assertEquals(listOf("T", "Tesla", "AB 102", "Choose vehicle"), rows())

        activity.click("Tesla")
        idleUntil { activity.isFinishing }
        // Choosing a row sets RESULT_OK and finishes the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The intent carries a Vehicle built from the fleet entry's business and vehicle ids.
        assertEquals(
            Vehicle(tesla.businessVehicleId, tesla.vehicleId, "Tesla", "AB 102"),
            getVehicleFromIntent(shadowOf(activity).resultIntent)
        )
    }
}
