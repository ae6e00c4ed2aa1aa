/*
 * Checks the licences screen and its loader. The screen built from the licenses.json asset is
 * compared with names and URLs pulled from the same asset by regular expressions. The loader is
 * given a missing asset and two bad JSON strings, and each must fail with its own exception type.
 */
package com.dorronex.business.licenses

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.circlek.business.R
import com.dorronex.business.licenses.ui.LicensesActivity
import license.AssetInputStreamProvider
import license.AssetReadException
import license.InputStreamProvider
import license.LicenseListLoader
import license.LicenseMappingException
import license.LicenseParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LicensesActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the licences screen lists the asset's libraries by name and a click opens the licence`() {
        val activity = Robolectric.buildActivity(
            LicensesActivity::class.java, LicensesActivity.createIntent(app, "licenses.json")
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var tries = 0
        // Polls up to 300 times, 10 ms apart, about three seconds, for the list to fill.
        while (list.adapter!!.itemCount == 0 && tries++ < 300) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val asset = app.assets.open("licenses.json").reader().readText()
        // Names and URLs are paired by position, so the asset must list both keys in the same
        // order, with no space after the colon.
        val names = Regex("\"libraryName\":\"([^\"]+)\"").findAll(asset).map { it.groupValues[1] }.toList()
        val urls = Regex("\"licenseUrl\":\"([^\"]+)\"").findAll(asset).map { it.groupValues[1] }.toList()
        assertEquals(names.size, list.adapter!!.itemCount)
        // Index of the smallest name by string order, which must be the first row shown.
        val first = names.indices.minBy { names[it] }

        // A manual measure and a 1080 by 1920 px layout make the RecyclerView create its rows, so
        // child 0 exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals(names[first], ((row as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        row.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(urls[first], opened.dataString)
    }

    @Test
    fun `unreadable, malformed and mismatched licence files fail with their own errors`() {
        fun loadError(provider: InputStreamProvider) =
            LicenseListLoader(provider).observe().test().errors().single()

        assertTrue(loadError(AssetInputStreamProvider(app.assets, "missing.json")) is AssetReadException)
        // Not valid JSON, so parsing fails.
        assertTrue(loadError(provider("{libraries}")) is LicenseParseException)
        // Valid JSON with a library that has only a name, so parsing succeeds and mapping fails.
        assertTrue(loadError(provider("{\"libraries\": [{\"libraryName\": \"x\"}]}")) is LicenseMappingException)
    }

    private fun provider(json: String) = object : InputStreamProvider {
        override fun openStream() = json.byteInputStream()
    }
}
