/*
 * Holds the two views of an icon-and-label layout, an ImageView and a TextView, assigned once by a
 * concrete subclass such as ImageTextRowBinding.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /**
     * Both views must be resolved before this call, since the fields are final and have no
     * setters.
     */
    protected ImageTextBinding(Object component_, View root_, int localFieldCount_, ImageView icon, TextView label) {
        super(component_, root_, localFieldCount_);
        this.icon = icon;
        this.label = label;
    }

}
