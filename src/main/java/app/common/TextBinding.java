/*
 * Gives typed access to a layout whose only view is an AppCompatTextView, kept in the public final
 * textView field, with no bindable values.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount
      , AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
