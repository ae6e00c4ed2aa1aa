/*
 * Binding adapter that tints the Toolbar's navigation icon with a colour value. Nothing is done
 * when no navigation icon is set, so the binding order against icon assignment matters.
 */
@file:JvmName("ToolbarBindings")

package app.bindings2

import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("navigationItemTint")
fun setNavigationItemTint(view: Toolbar, @ColorInt color: Int) {
    view.navigationIcon?.also {
        DrawableCompat.setTint(it, color)
    }
}
