/*
 * Base class for rows that share one binding type. Each subclass calls resetBinding() at the start
 * of bind() and then sets only the parts it uses.
 */
package cyvario.items

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import com.circlek.business.R

import app.databinding.ExpandableItemBinding

import com.xwray.groupie.databinding.BindableItem

abstract class CyvaRioItem(itemId: Long) : BindableItem<ExpandableItemBinding>(itemId) {
    // Clears the shared row layout before an item binds its own content to it.
    fun resetBinding(binding: ExpandableItemBinding) {
        with(binding) {
            itemText.setText(R.string.empty)
            itemIcon.colorFilter = null
            // A resource id of 0 removes the drawable instead of loading one.
            itemIcon.setImageResource(0)
            expandableIcon.visibility = View.GONE
            root.setOnClickListener(null)
            // Clickable and focusable are cleared too, so rows that set no listener do not react
            // to taps.
            root.isClickable = false
            root.isFocusable = false
            root.setBackgroundResource(0)
        }
    }

    /**
     * Looks up the theme's selectableItemBackground attribute and returns the resource it points
     * to, following references. If the attribute does not resolve, resourceId stays 0, and
     * setBackgroundResource(0) then sets no background.
     */
    fun resolveSelectableBackground(context: Context): Int {
        val outValue = TypedValue()
        val theme: Resources.Theme = context.theme
        theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, outValue, true)
        return outValue.resourceId
    }
}
