package updateprofile

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import auth3.TokenStorage
import backend.Backend
import backend.Person
import com.circlek.business.R
import com.dorronex.business.main.MainActivity
import com.dorronex.business.map.MapFragment
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The yearly reminder to update the profile: the banner on the main screen's map, shown until tapped or dismissed. */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileReminderTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun today(date: String) = DateTimeUtils.setCurrentMillisFixed(LocalDate.parse(date).toDateTimeAtStartOfDay().millis)

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    @Before
    fun playServices() {
        // The Play services version that the library's own manifest gives the app once merged (this build merges none).
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        info.metaData = (info.metaData ?: Bundle()).apply {
            putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = app.packageName; applicationInfo = info })
    }

    private lateinit var main: MainActivity

    /** Opens the main screen and gives the map's update-profile banner. */
    private fun banner(): View {
        main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        val map = main.supportFragmentManager.findFragmentByTag(MapFragment::class.java.name) as MapFragment
        idle()
        return map.binding.updateProfilePopup.root
    }

    private fun idle() {
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `the banner shows once a year, its tap opens the edit link and either answer keeps it away`() {
        val backend = Backend.start()
        val driver = Person("d-7", "Ola", "Nord", "+47 400 00 007", "ola@fleet.example", linkedMapOf("c-1" to "North Haulage"))
        backend.people[driver.email] = driver
        backend.identity.accessTokens["token-7"] = driver.email
        TokenStorage.getInstance(app).saveRefreshToken(RefreshToken("refresh-7"))
        TokenStorage.getInstance(app).saveAccessToken(AccessToken("token-7", "Bearer", Long.MAX_VALUE))
        today("2026-06-02")

        val first = banner()
        assertEquals(View.VISIBLE, first.visibility)
        first.performClick()
        assertEquals(View.GONE, first.visibility)
        // The browser tab with the link (the app's state may have started its main screen meanwhile).
        var opened: String? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (opened == null && System.currentTimeMillis() < deadline) {
            idle()
            opened = generateSequence { shadowOf(main).nextStartedActivity }.firstNotNullOfOrNull { it.dataString }
        }
        val link = backend.terms.links.entries.single()
        assertEquals(driver.id to "EDIT_PROFILE", link.value)
        assertEquals(link.key, opened)
        // Another storage over the same file reads the answered day.
        assertEquals(LocalDate(2026, 6, 2), runBlocking { DataStoreUpdateProfileDatesStorage(app).getLastPromptDate() })

        // The main screen opened again the same day, and the next year one day early: no banner.
        assertEquals(View.GONE, banner().visibility)
        today("2027-06-01")
        assertEquals(View.GONE, banner().visibility)
        // A year after the tap: the banner is back; its dismiss answers it too.
        today("2027-06-02")
        val again = banner()
        assertEquals(View.VISIBLE, again.visibility)
        again.findViewById<View>(R.id.dismissButton).performClick()
        idle()
        assertEquals(View.GONE, banner().visibility)
    }
}
