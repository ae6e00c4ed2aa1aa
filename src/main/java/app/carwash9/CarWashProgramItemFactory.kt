/*
 * Turns one car wash program into a product list item that shows its name, short description and
 * formatted price. Each item also gets a click callback and an id tied to its article number. The
 * same article number gets the same item id for as long as this factory lives, so rebuilt lists
 * keep matching ids.
 */
package app.carwash9

import com.xwray.groupie.Item
import app.carwash8.PriceFormatter
import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import items.ProductItem
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicLong

class CarWashProgramItemFactory(
    private val clickAction: (CarWash, CarWashProgram) -> Unit
) {

    private val articleIds: MutableMap<String, Long> = LinkedHashMap()
    private val idCounter = AtomicLong(1000)

    fun createItem(
        carWash: CarWash,
        carWashProgram: CarWashProgram,
        carWashProgramPriceFormatter: PriceFormatter
    ): Item<*> {
        // The price text comes from the program's total amount and currency, formatted by the
        // formatter the caller passes in.
        val price = carWashProgramPriceFormatter.formatPrice(
            carWashProgram.totalAmount,
            carWashProgram.currency
        )

        return ProductItem(
            name = carWashProgram.name,
            description = carWashProgram.shortDescription,
            price = price,
            articleNo = carWashProgram.articleNo,
            itemId = stableIdFor(carWashProgram.articleNo)
        ) {
            // Both the car wash and the program are captured here, so the click reports the exact
            // pair this item was built from.
            clickAction(carWash, carWashProgram)
        }
    }

    // Hands out one stable id per article number, counting up from 1000.
    private fun stableIdFor(articleNo: String): Long {
        articleIds[articleNo]?.let { return it }

        // The check is repeated under the lock so that two first requests for one article number
        // share a single id; the first new number gets 1001, the next 1002.
        synchronized(articleIds) {
            if (!articleIds.containsKey(articleNo)) {
                articleIds[articleNo] = idCounter.incrementAndGet()
            }

            return articleIds[articleNo]!!
        }
    }
}
