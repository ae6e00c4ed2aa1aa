/*
 * Concrete binding for a layout made of just one AppCompatTextView, which binds no data. It
 * resolves that view at construction and afterwards keeps only a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root view is a single AppCompatTextView.
 */
public class TitleTextRowBinding extends TitleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flags awaiting a rebind
    private long includingMask = -1;

    public TitleTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // One slot: the root view is itself the text view found at index 0.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 1, sIncludes, sViewsWithIds));
    }

    private TitleTextRowBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (AppCompatTextView) bindings[0]
        );
        // The root is passed to the base as textView, so the inherited field is used to clear its
        // binding tag.
        this.textView.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId_, Object object_, int fieldId_) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId_, @Nullable Object object_) {
        // Returns true for every id and discards the object.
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
            // Sets the flag and schedules a pass that only clears it again.
            includingMask = 1;
        }
        requestRebind();
    }

}
