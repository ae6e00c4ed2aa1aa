/*
 * Checks CompanyDetailsActivity under Robolectric against an in-process Backend. For a company the
 * driver belongs to, it shows the driver's record at that company. For an unknown company it shows
 * the error view until a retry succeeds. signIn registers the driver with two companies and stores
 * an access token that the backend maps to the driver. awaitShown sleeps and idles the main
 * looper, for up to 10 seconds, until the given view is visible.
 */
package company.details

import android.os.Looper
import android.view.View
import app.auth.token.AccessToken
import auth3.TokenStorage
import backend.Backend
import backend.Person
import com.dorronex.business.company.ui.CompanyDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.databinding.CompanyDetailsBinding

@RunWith(RobolectricTestRunner::class)
class CompanyDetailsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var driver: Person

    @Before
    fun signIn() {
        backend = Backend.start()
        driver = Person("d-7", "Ada", "Berg", "+47 400 00 007", "ada@fleet.example",
            linkedMapOf("c-1" to "North Haulage", "c-2" to "South Freight"))
        backend.people[driver.email] = driver
        backend.identity.accessTokens["token-7"] = driver.email
        // As sign-in leaves it: the access token that the app's requests carry.
        TokenStorage.getInstance(app).saveAccessToken(AccessToken("token-7", "Bearer", Long.MAX_VALUE))
    }

    private fun open(companyId: String) =
        Robolectric.buildActivity(CompanyDetailsActivity::class.java, CompanyDetailsActivity.createIntent(app, companyId))
            .setup().get().binding

    private fun CompanyDetailsBinding.awaitShown(view: () -> View) {
        val deadline = System.currentTimeMillis() + 10_000
        while (view().visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, view().visibility)
    }

    @Test
    fun `the details screen shows the driver's record at the chosen company`() {
        val binding = open("c-2")
        binding.awaitShown { binding.contentView }

        assertEquals("South Freight", binding.companyNameText.text.toString())
        assertEquals("Ada Berg", binding.nameText.text.toString())
        assertEquals("+47 400 00 007", binding.phoneText.text.toString())
        assertEquals(View.GONE, binding.errorView.visibility)
        // The record comes from a GET on the driver path of company c-2.
        assertTrue(backend.calls.any { it.startsWith("GET ") && it.endsWith("/payment/company/c-2/driver") })
    }

    @Test
    fun `a failed call shows the error, and trying again loads the record`() {
        // c-3 is not among the driver's companies, so this load fails.
        val binding = open("c-3")
        binding.awaitShown { binding.errorView }
        assertEquals(View.GONE, binding.contentView.visibility)

        // Adding c-3 on the backend before the retry lets the second load succeed; closeButton is
        // the control that retries here.
        driver.companies["c-3"] = "East Cargo"
        binding.closeButton.performClick()
        binding.awaitShown { binding.contentView }
        assertEquals("East Cargo", binding.companyNameText.text.toString())
    }
}
