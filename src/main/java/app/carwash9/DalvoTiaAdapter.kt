package app.carwash9

import app.adapter.GroupAdapter
import app.adapter.GroupSection
import app.adapter.GroupViewHolder
import app.carwash8.PriceFormatter
import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import items.TitleItem
import resources.string

class DalvoTiaAdapter(
    private val dalvoTiaItemsFactory: CarWashProgramItemFactory,
    private val carWashProgramPriceFormatter: PriceFormatter
) : GroupAdapter<GroupViewHolder>() {

    private val headerSection = GroupSection()
    private val programsSection = GroupSection()

    /**
     * Header is always section 0 and the programs are section 1.
     */
    init {
        addSection(0, headerSection)
        addSection(1, programsSection)
    }

    fun setCarWash(carWash: CarWash) {
        // Programs are sorted by index in ascending order. sortedWith is stable, so equal indexes
        // keep their source order.
        val items = carWash.programs
            .sortedWith(IndexComparator())
            .map { carWashProgram ->

                dalvoTiaItemsFactory.createItem(
                    carWash,
                    carWashProgram,
                    carWashProgramPriceFormatter
                )
            }

        // Both sections are replaced on every call, so calling this again swaps the list rather
        // than adding to it.
        headerSection.setItems(listOf(TitleItem(string.service_packages)))
        programsSection.setItems(items)
    }

    private class IndexComparator : Comparator<CarWashProgram> {

        override fun compare(first: CarWashProgram, second: CarWashProgram): Int {
            return compareValues(first.index, second.index)
        }
    }

    companion object {
    }
}
