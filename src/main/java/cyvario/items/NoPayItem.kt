/*
 * A fixed row saying mobile payment is unavailable. Its root view is tagged "NO_PAY".
 */
package cyvario.items

import com.circlek.business.R

import app.databinding.ItemBinding

import com.xwray.groupie.databinding.BindableItem

/**
 * No id is passed to BindableItem here, unlike the other rows.
 */
class NoPayItem : BindableItem<ItemBinding>() {
    override fun getLayout() = R.layout.station_preview_no_pay_list_item

    override fun bind(binding: ItemBinding, position: Int) {
        with(binding) {
            itemText.setText(R.string.station_preview_no_mobile_payment)
            root.tag = "NO_PAY"
        }
    }

    companion object
}
