/*
 * Wires up the spinner toolbar layout. It finds its views once through mapBindings and then keeps
 * only the dirty-flag bookkeeping of a binding, because no values are bound to any view. A rebind
 * just clears mDirtyFlags.
 */
package app.common;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shared.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public class SpinnerToolbarBindingImpl extends SpinnerToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps a view to a slot of the bindings array. Slot 0 is the root AppBarLayout,
        // and the constructor reorders slots 1 to 4 to match the superclass parameter order.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.header_toolbar, 2);
        sViewsWithIds.put(ViewIds.spinner, 3);
        sViewsWithIds.put(ViewIds.imageView, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpinnerToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpinnerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (Spinner) bindings[3]
            , (Toolbar) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        // Only the root's tag is cleared, since the other four views are found by id.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings report false once the rebind
        // has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
