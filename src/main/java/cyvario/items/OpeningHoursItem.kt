package cyvario.items

import androidx.annotation.StringRes

import com.circlek.business.R

import app.databinding.KeyValueBinding

import kn.a_2

/**
 * The label resource is the id, so two rows with the same label share an id.
 */
class OpeningHoursItem(@param:StringRes private val labelTextRes: Int, private val valueText: String) :
    a_2<KeyValueBinding>(labelTextRes.toLong()) {
    override fun j() = R.layout.station_preview_opening_hours_list_item

    override fun u(binding: KeyValueBinding, position: Int) {
        with(binding) {
            itemLabel.setText(labelTextRes)
            itemValue.text = valueText
        }
    }
}
