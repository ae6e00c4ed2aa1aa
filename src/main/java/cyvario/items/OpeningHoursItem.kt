/*
 * A label and value row. The label comes from a string resource and the value is shown as the
 * given text.
 */
package cyvario.items

import androidx.annotation.StringRes

import com.circlek.business.R

import app.databinding.KeyValueBinding

import com.xwray.groupie.databinding.BindableItem

/**
 * The label resource id is the item id, so rows with the same label share one id even when their
 * values differ.
 */
class OpeningHoursItem(@param:StringRes private val labelTextRes: Int, private val valueText: String) :
    BindableItem<KeyValueBinding>(labelTextRes.toLong()) {
    override fun getLayout() = R.layout.station_preview_opening_hours_list_item

    override fun bind(binding: KeyValueBinding, position: Int) {
        with(binding) {
            itemLabel.setText(labelTextRes)
            itemValue.text = valueText
        }
    }
}
