package com.dorronex.business.map.companies

import android.app.AlertDialog
import android.view.View
import account.model.Company
import app.company.CompanyStore
import app.company.UserStore
import backend.Backend
import com.dorronex.business.main.MainActivity
import com.dorronex.business.main.idleUntil
import com.dorronex.business.main.signInDriver
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.companies.nocompany.NoCompanyDialog
import com.dorronex.business.map.companies.selection.SelectCompanyDialog
import dagger.hilt.EntryPoints
import di.UserCompanyEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The company picker on the main screen's map (A15 on A12): a signed-in driver working for two companies is
 * asked to pick one, the pick is kept (SelectedCompanyStorage) and shown in the toolbar's spinner across a
 * restart of the screen; a driver who has lost their last company gets the no-company dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyPickerScreenTest {

    private val backend = Backend.start()
    private val app = RuntimeEnvironment.getApplication()

    private fun MainActivity.map() = supportFragmentManager.findFragmentByTag(MapFragment::class.java.name) as MapFragment

    private fun storedCompany() = EntryPoints.get(app, UserCompanyEntryPoint::class.java).selectedCompanyStorage().getSelectedCompanyId()

    @Test
    fun aDriverOfTwoCompaniesPicksOneAndTheChoiceIsKept() {
        val screen = Robolectric.buildActivity(MainActivity::class.java, signInDriver(backend, linkedMapOf("c-1" to "North Haulage", "c-2" to "South Freight"))).setup()
        var map = screen.get().map()
        var picker: SelectCompanyDialog? = null
        idleUntil("the company picker") {
            picker = map.childFragmentManager.findFragmentByTag("SelectCompanyDialog") as SelectCompanyDialog?
            picker?.dialog?.isShowing == true
        }
        val list = (picker!!.dialog as AlertDialog).listView
        assertEquals(listOf("North Haulage", "South Freight"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })

        list.performItemClick(null, 1, 1L)
        idleUntil("the pick in the toolbar") { (map.binding.toolbarSpinner.spinner.selectedItem as Company?)?.companyName == "South Freight" }
        assertEquals("c-2", storedCompany())

        screen.recreate()
        map = screen.get().map()
        idleUntil("the toolbar after the restart") { (map.binding.toolbarSpinner.spinner.selectedItem as Company?)?.companyName == "South Freight" }
        assertEquals("c-2", storedCompany())
        // Other stores over the same files read the same choice and driver.
        assertEquals("c-2", CompanyStore(app).getSelectedCompanyId())
        assertEquals("d-5", UserStore(app).getUser()?.id)
        assertTrue(map.binding.toolbarSpinner.spinner.isEnabled)
        assertNull(map.childFragmentManager.findFragmentByTag("SelectCompanyDialog"))
    }

    @Test
    fun aDriverWithoutCompaniesGetsTheNoCompanyDialog() {
        val intent = signInDriver(backend, mapOf("c-1" to "North Haulage"))
        // The driver's last company lets them go; the main screen reloads the user when it shows.
        backend.people.getValue("ola@fleet.example").companies.clear()
        val map = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().map()
        idleUntil("the no-company dialog") {
            (map.childFragmentManager.findFragmentByTag("NoCompanyDialog") as NoCompanyDialog?)?.dialog?.isShowing == true
        }
        assertEquals(View.INVISIBLE, map.binding.toolbarSpinner.spinner.visibility)
        assertEquals("", storedCompany())
    }
}
