/*
 * Concrete binding for a LinearLayout row holding an icon and a label, which binds no data: it
 * locates the three views once at construction and afterwards only tracks a single dirty flag.
 * invalidateAll raises the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fuel6.AppResourceIds;

public class ImageTextRowBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon and label are found by resource id into slots 1 and 2; the root LinearLayout
        // takes slot 0 through its binding tag.
        sViewsWithIds.put(AppResourceIds.confirmationIcon, 1);
        sViewsWithIds.put(AppResourceIds.confirmationLabel, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags awaiting a rebind
    private long includingMask = -1;

    public ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // Three slots cover the root, the icon and the label.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextRowBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root was found by binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Moves the flag from its initial -1 to 1 and schedules a pass, so hasPendingBindings
        // stays true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId_, Object object_, int fieldId_) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId_, @Nullable Object object_) {
        // Returns true for any id and discards the object; nothing is stored.
        return true;
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            includingMask = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no bound expressions the flag is the only pending state, so this turns false
            // right after executeBindings.
            if (includingMask != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            includingMask = 1;
        }
        requestRebind();
    }

}
