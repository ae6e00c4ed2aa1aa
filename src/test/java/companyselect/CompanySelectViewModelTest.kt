/*
 * Checks CompanySelectViewModel against an in-process Backend and the app's Hilt graph: listing
 * the user's companies, storing the chosen one, and clearing the choice when none are left. Picker
 * builds a view model from the graph's selected-company storage, a UserRepositoryImpl and the
 * cached user's companies, and records each event and state it emits. A second Picker stands for
 * the screen coming back and reads what the first left in storage and the cache.
 */
package companyselect

import account.model.Company
import android.os.Looper
import app.auth.token.AccessToken
import app.auth5.TokenService
import app.user.UserRepositoryImpl
import auth3.TokenStorage
import backend.Backend
import backend.Person
import dagger.hilt.EntryPoints
import di.UserCompanyEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CompanySelectViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = EntryPoints.get(app, UserCompanyEntryPoint::class.java)
    private lateinit var driver: Person

    // The signed-in session (its service joins the graph with area A04): only its validity is asked.
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenService::class.java)) { _, method, _ ->
        if (method.name == "hasValidSession") true else null
    } as TokenService
    /**
     * Lazy, so it is created on first use and then shared by every Picker in the test.
     */
    private val users by lazy { UserRepositoryImpl(graph.userSource(), graph.userCache(), session) }

    @Before
    fun signIn() {
        val backend = Backend.start()
        driver = Person("d-5", "Ola", "Dahl", "+47 400 00 005", "ola@fleet.example", linkedMapOf("c-1" to "North Haulage", "c-2" to "South Freight"))
        backend.people[driver.email] = driver
        backend.identity.accessTokens["token-5"] = driver.email
        TokenStorage.getInstance(app).saveAccessToken(AccessToken("token-5", "Bearer", Long.MAX_VALUE))
    }

    /** The picker as the map builds it: from the cached user's companies, then loading the user. */
    private inner class Picker {
        /**
         * The cached user's companies are read once, when the Picker is built; the value is null
         * when no user is cached.
         */
        val model = CompanySelectViewModel(graph.selectedCompanyStorage(), users, graph.userCache().getUser()?.companies)
        val events = mutableListOf<CompanyEvent>()
        val states = mutableListOf<CompaniesState>()

        init {
            // observeForever has no lifecycle owner, so every emission is recorded; idling
            // afterwards delivers values already posted.
            model.events.observeForever { events += it }
            model.getCompaniesState().observeForever { states += it }
            idle()
        }

        fun awaitState(done: (CompaniesState) -> Boolean): CompaniesState {
            val deadline = System.currentTimeMillis() + 10_000
            while (states.lastOrNull()?.let(done) != true && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                idle()
            }
            // Returns the latest state; the assert message prints that state if it does not match.
            return states.last().also { assert(done(it)) { "state: $it" } }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a user with two companies picks one, and the choice is kept when the screen comes back`() {
        val picker = Picker()
        picker.model.loadCompanies(useCached = true)
        picker.awaitState { it.companies?.size == 2 }
        val companies = listOf(Company("North Haulage", "c-1"), Company("South Freight", "c-2"))
        // With two companies, the model asks for a choice by emitting SelectCompany with both, in
        // the backend's order.
        assertEquals(CompanyEvent.SelectCompany(companies), picker.events.last())

        picker.model.selectCompany(companies[1])
        picker.awaitState { it.selectedCompany == companies[1] }
        assertEquals("c-2", graph.selectedCompanyStorage().getSelectedCompanyId())

        val again = Picker()
        // The new Picker starts from the stored choice and emits no SelectCompany.
        assertEquals(companies[1], again.awaitState { it.selectedCompany != null }.selectedCompany)
        assertFalse(again.events.any { it is CompanyEvent.SelectCompany })
    }

    @Test
    fun `a user left without companies gets the no-company event and loses the stored choice`() {
        // With only one company left, loading selects it without asking and stores its id.
        driver.companies.remove("c-2")
        val picker = Picker()
        picker.model.loadCompanies(useCached = false)
        picker.awaitState { it.selectedCompany?.companyId == "c-1" }
        assertEquals("c-1", graph.selectedCompanyStorage().getSelectedCompanyId())

        driver.companies.clear()
        picker.model.loadCompanies(useCached = false)
        picker.awaitState { it.companies == null }
        assertEquals(CompanyEvent.NoCompaniesEvent, picker.events.last())
        // The stored choice becomes an empty string and the cached user is removed.
        assertEquals("", graph.selectedCompanyStorage().getSelectedCompanyId())
        assertNull(graph.userCache().getUser())
    }
}
