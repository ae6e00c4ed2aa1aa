/*
 * A row that heads a Groupie ExpandableGroup: it shows an expand or collapse arrow, and a tap asks
 * the group to toggle and then animates the arrow to match. The group registers itself through
 * setExpandableGroup(), and both bind() and the click handler read its isExpanded state. bind()
 * draws a static arrow for the current state, while a tap swaps in an animated drawable and starts
 * it.
 */
package cyvario.items

import android.graphics.drawable.Animatable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.circlek.business.R

import app.databinding.ExpandableItemBinding

import com.xwray.groupie.ExpandableGroup

class ExpandableItem(
    @param:DrawableRes private val iconId: Int, private val text: String
) : CyvaRioItem(iconId.toLong()), com.xwray.groupie.ExpandableItem {
    /**
     * Stays null until setExpandableGroup() is called. Until then the row shows the expand icon and clicks do
     * nothing.
     */
    private var toggleListener: ExpandableGroup? = null

    override fun getLayout() = R.layout.station_preview_list_item

    override fun bind(binding: ExpandableItemBinding, position: Int) {
        resetBinding(binding)

        with(binding) {
            itemText.text = text
            itemIcon.setImageResource(iconId)
            itemIcon.setColorFilter(
                ContextCompat.getColor(
                    root.context, R.color.colorAccent
                )
            )
            expandableIcon.visibility = View.VISIBLE
            // On a rebind, for example when the row scrolls back into view, the arrow is redrawn
            // without animation from the current state.
            expandableIcon.setImageResource(getToggleIcon(toggleListener?.isExpanded == true))
            // The lambda captures this binding, so the tap updates the views of the row that was
            // tapped.
            root.setOnClickListener { view -> onToggleClicked(binding, view) }
            root.setBackgroundResource(resolveSelectableBackground(root.context))
        }
    }

    private fun onToggleClicked(binding: ExpandableItemBinding, view: View) {
        // Without a group, the tap returns here and neither toggles nor changes the icon.
        val onToggleListener = toggleListener ?: return
        onToggleListener.onToggleExpanded()
        // The state is read after onToggleExpanded(), so the icon follows the new state, not the old one.
        updateToggleState(binding, onToggleListener.isExpanded)
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        toggleListener = onToggleListener
    }

    /**
     * Used only after a tap. Example: a collapsed group is tapped, onToggleExpanded() makes
     * isExpanded true, and ic_animated_collapse is started.
     */
    @DrawableRes
    private fun getAnimatedToggleIcon(expanded: Boolean) =
        if (expanded) R.drawable.ic_animated_collapse else R.drawable.ic_animated_expand

    @DrawableRes
    private fun getToggleIcon(expanded: Boolean) =
        if (expanded) R.drawable.ic_collapse else R.drawable.ic_expand

    /**
     * If the loaded drawable is not Animatable, the safe cast skips start() and the icon is shown
     * without animation.
     */
    private fun updateToggleState(binding: ExpandableItemBinding, expanded: Boolean) {
        binding.expandableIcon.setImageResource(getAnimatedToggleIcon(expanded))
        (binding.expandableIcon.drawable as? Animatable)?.start()
    }
}
