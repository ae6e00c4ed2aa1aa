/*
 * Shows one tappable row with an accent-tinted icon, a caller-supplied click listener and the
 * theme's selectable background on the shared row layout.
 */
package cyvario.items

import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.circlek.business.R

import app.databinding.ExpandableItemBinding

/**
 * The icon resource id doubles as the Groupie item id, so two action rows built with the same icon
 * share one id.
 */
class ActionItem(
    @param:DrawableRes private val iconId: Int,
    private val text: String,
    private val clickAction: View.OnClickListener?
) : CyvaRioItem(iconId.toLong()) {
    override fun getLayout() = R.layout.station_preview_list_item

    override fun bind(binding: ExpandableItemBinding, position: Int) {
        // Resetting first clears the tint, listener and background that a previous item may have
        // left on this recycled view.
        resetBinding(binding)

        with(binding) {
            itemText.text = text
            itemIcon.setImageResource(iconId)
            itemIcon.setColorFilter(
                ContextCompat.getColor(
                    root.context, R.color.colorAccent
                )
            )
            root.setOnClickListener(clickAction)
            root.setBackgroundResource(resolveSelectableBackground(root.context))
        }
    }
}
