package cyvario.items

import android.graphics.drawable.Animatable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.circlek.business.R

import app.databinding.ExpandableItemBinding

import jn.c_2
import jn.d

class ExpandableItem(
    @param:DrawableRes private val iconId: Int, private val text: String
) : CyvaRioItem(iconId.toLong()), d {
    /**
     * Stays null until a() is called. Until then the row shows the expand icon and clicks do
     * nothing.
     */
    private var toggleListener: c_2? = null

    override fun j() = R.layout.station_preview_list_item

    override fun u(binding: ExpandableItemBinding, position: Int) {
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
            // Binding shows the static icon for the current state. Only a click plays the animated
            // one.
            expandableIcon.setImageResource(getToggleIcon(toggleListener?.s() == true))
            // The lambda captures this binding, so the icon update targets the views bound here.
            root.setOnClickListener { view -> onToggleClicked(binding, view) }
            root.setBackgroundResource(resolveSelectableBackground(root.context))
        }
    }

    private fun onToggleClicked(binding: ExpandableItemBinding, view: View) {
        val onToggleListener = toggleListener ?: return
        onToggleListener.t()
        // The state is read after t(), so the icon follows the new state, not the old one.
        updateToggleState(binding, onToggleListener.s())
    }

    override fun a(onToggleListener: c_2) {
        toggleListener = onToggleListener
    }

    @DrawableRes
    private fun getAnimatedToggleIcon(expanded: Boolean) =
        if (expanded) R.drawable.ic_animated_collapse else R.drawable.ic_animated_expand

    @DrawableRes
    private fun getToggleIcon(expanded: Boolean) =
        if (expanded) R.drawable.ic_collapse else R.drawable.ic_expand

    private fun updateToggleState(binding: ExpandableItemBinding, expanded: Boolean) {
        binding.expandableIcon.setImageResource(getAnimatedToggleIcon(expanded))
        (binding.expandableIcon.drawable as? Animatable)?.start()
    }
}
