package cyvario.items

import com.circlek.business.R

import app.databinding.ItemBinding

import kn.a_2

/**
 * No id is passed to the base type, unlike every other item here.
 */
class NoPayItem : a_2<ItemBinding>() {
    override fun j() = R.layout.station_preview_no_pay_list_item

    override fun u(binding: ItemBinding, position: Int) {
        with(binding) {
            itemText.setText(R.string.station_preview_no_mobile_payment)
            // Fixed tag that marks this row.
            root.tag = "NO_PAY"
        }
    }

    companion object
}
