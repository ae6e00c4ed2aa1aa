/*
 * Holds the single AppCompatTextView of a text-only layout, assigned once by a concrete subclass
 * such as TitleTextRowBinding.
 */
package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    /**
     * The view must be resolved before this call, since the field is final.
     */
    protected TitleTextBinding(Object component_, View root_, int localFieldCount_, AppCompatTextView textView) {
        super(component_, root_, localFieldCount_);
        this.textView = textView;
    }

}
