/*
 * Binding adapter that sets text from a resource id, falling back to empty text when the id is 0.
 */
@file:JvmName("TextViewBindings")

package app.bindings2

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("safeTextRes")
fun setSafeTextRes(textView: TextView, resId: Int) {
    textView.text = textView.context.resources.getText(resId, "")
}
