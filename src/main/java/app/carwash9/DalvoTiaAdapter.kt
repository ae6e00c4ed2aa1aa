/*
 * Shows a car wash's programs as a list under a single title, with the programs sorted by their
 * index and each one built by the item factory. Calling setCarWash replaces the contents of both
 * sections.
 */
package app.carwash9

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import app.carwash8.PriceFormatter
import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import items.TitleItem
import com.circlek.business.R.string

class DalvoTiaAdapter(
    private val dalvoTiaItemsFactory: CarWashProgramItemFactory,
    private val carWashProgramPriceFormatter: PriceFormatter
) : GroupAdapter<GroupieViewHolder>() {

    private val headerSection = Section()
    private val programsSection = Section()

    /**
     * The order is fixed: the header section sits at position 0 and the programs section below it
     * at position 1.
     */
    init {
        add(0, headerSection)
        add(1, programsSection)
    }

    fun setCarWash(carWash: CarWash) {
        // Sorting is ascending by index, and sortedWith is stable, so programs with equal indexes
        // keep their original order.
        val items = carWash.programs
            .sortedWith(IndexComparator())
            .map { carWashProgram ->

                dalvoTiaItemsFactory.createItem(
                    carWash,
                    carWashProgram,
                    carWashProgramPriceFormatter
                )
            }

        // The title is set again on every call, and update replaces the section's items rather
        // than appending to them.
        headerSection.update(listOf(TitleItem(string.service_packages)))
        programsSection.update(items)
    }

    private class IndexComparator : Comparator<CarWashProgram> {

        override fun compare(first: CarWashProgram, second: CarWashProgram): Int {
            return compareValues(first.index, second.index)
        }
    }

    companion object {
    }
}
