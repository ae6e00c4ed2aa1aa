/*
 * Concrete binding for a layout whose only tracked view is its LinearLayout root, exposed through
 * the view-less PaymentConfirmationBinding base. It keeps one dirty flag that invalidateAll sets
 * and executeBindings clears, and holds no data to bind.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root view is a LinearLayout.
 */
public class LoadingSummaryBinding extends PaymentConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map and one slot: the root, found by its binding tag, is the only view resolved.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags awaiting a rebind
    private long includingMask = -1;

    public LoadingSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 1, sIncludes, sViewsWithIds));
    }

    private LoadingSummaryBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Passes no views to the base because PaymentConfirmationBinding declares none; the root
        // stays private here.
        super(bindingComponent, root_, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId_, Object object_, int fieldId_) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId_, @Nullable Object object_) {
        // Accepts and discards any variable, returning true for every id.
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
            if (includingMask != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 and requests a pass whose executeBindings only resets it.
            includingMask = 1;
        }
        requestRebind();
    }

}
