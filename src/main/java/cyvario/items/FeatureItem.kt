/*
 * Shows a status code's display text next to an icon found by name, with no tint, listener or
 * selectable background.
 */
package cyvario.items

import com.circlek.business.R

import app.databinding.ExpandableItemBinding

import codes.StatusCode

import app.extensions.getDrawableResId

/**
 * The feature's code becomes the item id, so features with equal codes share one id.
 */
class FeatureItem(private val feature: StatusCode) :
    CyvaRioItem(feature.code.toLong()) {
    override fun getLayout() = R.layout.station_preview_list_item

    override fun bind(binding: ExpandableItemBinding, position: Int) {
        resetBinding(binding)

        with(binding) {
            itemText.text = feature.displayText
            itemIcon.setImageResource(
                root.context.getDrawableResId(
                    feature.imageName.lowercase()
                )
            )
        }
    }
}
