/*
 * Builds clickable list items for companies, each pairing the company's name with a number that
 * the factory assigns per company id and keeps for its whole life. The first new id gets 1001, the
 * next 1002, and a repeated id gets its earlier number back. Clicking an item passes that
 * company's string id to the action given at construction.
 */
package app.profile.items

import app.profile.ProfileCompany
import com.xwray.groupie.Group
import ui.items.ClickableValueItem
import java.util.concurrent.atomic.AtomicLong

/**
 * Remembers company ids and creates correctly filled out company items
 */
class CompanyItemFactory(private val clickAction: (String) -> Unit) {

    private val companyIds = mutableMapOf<String, Long>()
    private val idCounter = AtomicLong(1000)

    private fun resolveCompanyId(companyId: String): Long {
        // The lookup outside the lock returns at once for known ids. Inside the lock the map is
        // checked again, so two callers racing on the same new id both get one number and never
        // consume two.
        return companyIds[companyId] ?: synchronized(companyIds) {
            if (companyIds[companyId] == null) {
                companyIds[companyId] = idCounter.incrementAndGet()
            }
            return companyIds.getValue(companyId)
        }
    }

    fun createCompanyItem(company: ProfileCompany): Group {
        return ClickableValueItem(company.name, resolveCompanyId(company.id)) { clickAction(company.id) }
    }

    companion object
}
