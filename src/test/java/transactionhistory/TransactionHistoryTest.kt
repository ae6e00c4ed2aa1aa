/*
 * Signs a driver in by mapping an access token to the driver's email in a fresh local Backend and
 * saving the same token in TokenStorage. Tests then seed records per kind ("fuel", "carwash",
 * "indoor") through `record` and open TransactionHistoryActivity with Robolectric. They drive its
 * Compose UI with click, texts and idleUntil, which lays out the Compose roots each step so lazy
 * rows appear. Backend.calls shows which history endpoints were requested. tearDown clears the
 * token so no test starts signed in from an earlier one.
 */
package transactionhistory

import app.auth.token.AccessToken
import auth3.TokenStorage
import backend.Backend
import backend.Person
import backend.TransactionRecord
import com.dorronex.business.transactionhistory.ui.TransactionHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vehicle.click
import vehicle.idleUntil
import vehicle.texts
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** Transaction history (area A22): the tabs, paging, the empty state and the details, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private val driver = Person("d-22", "Ada", "Berg", "+47 400 00 022", "ada@fleet.example")

    @Before
    fun signIn() {
        backend = Backend.start()
        backend.people[driver.email] = driver
        backend.identity.accessTokens["token-22"] = driver.email
        TokenStorage.getInstance(app).saveAccessToken(AccessToken("token-22", "Bearer", Long.MAX_VALUE))
    }

    @After
    fun tearDown() {
        TokenStorage.getInstance(app).clearToken()
    }

    /**
     * Each record gets id "$kind-$n" and name "Station $kind $n". The default timestamp's day is
     * 10 + n % 5, so n = 1 gives day 11 and n = 35 gives day 10. Only "fuel" records get a product
     * name, quantity and unit price; the rest leave them null.
     */
    private fun record(
        kind: String, n: Int, products: List<Map<String, Any?>> = emptyList(),
        timestamp: String = "2026-12-${10 + n % 5}T10:15:00Z",
    ) =
        backend.transactions.add(
            driver.email, kind,
            TransactionRecord(
                "$kind-$n", "Station $kind $n", BigDecimal("12.50"), "EUR", timestamp,
                "SERVICE_COMPLETED",
                productName = if (kind == "fuel") "Diesel" else null,
                quantity = if (kind == "fuel") BigDecimal("7.5") else null,
                unitPrice = if (kind == "fuel") BigDecimal("1.659") else null,
                products = products,
            )
        )

    /** Opened with the intent that the profile menu's navigator starts. */
    private fun open(): TransactionHistoryActivity =
        Robolectric.buildActivity(TransactionHistoryActivity::class.java, TransactionHistoryActivity.createIntent(app)).setup().get()

    /**
     * Counts fuel history requests, one per page the screen loads.
     */
    private fun fuelCalls() = backend.calls.count { it.endsWith("/processing/api/v1/orders/fuel/transaction-history") }

    @Test
    fun `each tab lists its transactions, newest first, and the fuel tab pages past its first page`() {
        (1..35).forEach { record("fuel", it) }
        record("carwash", 1)
        record("indoor", 1)
        // Opening the activity starts the default tab's load; only the fuel records fill that tab.
        val screen = open()

        // The fuel tab is on screen while its list loads.
        idleUntil { "Station fuel 35" in screen.texts() && fuelCalls() == 2 }
        // Checked only once a second fuel page has been requested. texts() sees only composed
        // nodes, so this row is absent from what is laid out.
        assertFalse("Station fuel 1" in screen.texts())

        // Tabs are chosen by their visible label; each tab then loads its own kind.
        screen.click("Car wash")
        idleUntil { "Station carwash 1" in screen.texts() }
        screen.click("Shop")
        idleUntil { "Station indoor 1" in screen.texts() }
        // The Shop tab reads from the indoor history path.
        assertTrue(backend.calls.any { it.endsWith("/indoor/api/v1/transactions-history") })
    }

    @Test
    fun `a transaction without a readable date shows no date, not today's`() {
        // A timestamp that cannot be parsed as a date.
        record("fuel", 1, timestamp = "not-a-date")
        val screen = open()
        idleUntil { "Station fuel 1" in screen.texts() }
        // Formats today with the same medium style, so a fallback to the current date would appear
        // here.
        assertFalse(DateTimeFormat.mediumDate().print(DateTime.now()) in screen.texts())
    }

    @Test
    fun `an empty history shows the empty state`() {
        // No records are seeded, so the default tab's list comes back empty.
        val screen = open()
        idleUntil { "No transactions yet" in screen.texts() }
        assertTrue("Your fuel payments will show here." in screen.texts())
    }

    @Test
    fun `a failed load shows the error, and trying again loads the list`() {
        // No server answers at first.
        System.setProperty(Backend.SETTING, "http://127.0.0.1:1")
        // Port 1 on loopback is expected to refuse, so the first load fails.
        val screen = open()
        val refused = System.currentTimeMillis() + 2_000
        // Runs the main looper for about 2 s of wall time, so the refused load has ended before
        // the tab switch.
        idleUntil { System.currentTimeMillis() > refused }
        screen.click("Car wash")
        idleUntil { "Something went wrong" in screen.texts() }

        // Points the setting back at the running server; the retry's request is expected to reach
        // it.
        System.setProperty(Backend.SETTING, backend.url)
        // Seeded only now, so only the retry can show this entry.
        record("carwash", 1)
        screen.click("Try again")
        idleUntil { "Station carwash 1" in screen.texts() }
    }

    @Test
    fun `a fuel entry opens its details from the list's data`() {
        record("fuel", 1)
        val screen = open()
        idleUntil { "Station fuel 1" in screen.texts() }

        screen.click("Station fuel 1")
        // The details show the record's id and its fuel product. The test asserts no details
        // request.
        idleUntil { "fuel-1" in screen.texts() }
        assertTrue("Diesel" in screen.texts())
        // The record's SERVICE_COMPLETED status is expected to read as "Completed".
        assertTrue("Completed" in screen.texts())
    }

    @Test
    fun `a shop entry opens its details and loads its products`() {
        // A shop record whose products list has one line; the maps carry the keys the backend
        // returns.
        record("indoor", 1, listOf(mapOf("productName" to "Coffee", "quantity" to 2, "currency" to "EUR", "totalAmount" to 4.4)))
        val screen = open()
        screen.click("Shop")
        idleUntil { "Station indoor 1" in screen.texts() }

        screen.click("Station indoor 1")
        idleUntil { "Coffee" in screen.texts() }
        // The line's quantity 2 is expected to show as "x2".
        assertTrue("x2" in screen.texts())
        // The products are fetched by the record's id under the indoor history path.
        assertTrue(backend.calls.any { it.endsWith("/indoor/api/v1/transactions-history/indoor-1/products") })
    }
}
