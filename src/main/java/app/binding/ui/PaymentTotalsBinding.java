/*
 * Concrete binding for a LinearLayout row with four text views that also includes the divider
 * layout as a child binding. Construction resolves the row's views and the divider binding in one
 * mapBindings pass, registers the divider as contained, and invalidates both. Each later
 * invalidateAll, lifecycle owner and execute pass is forwarded from this binding to the divider,
 * and hasPendingBindings looks at both, so driving this binding drives the divider as well.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fuel6.AppResourceIds;
import app.fuel6.FuelLayoutIds;

/**
 * Binding for a transaction row, which includes the {@code divider} layout.
 *
 * @see TalveBexBinding
 */
public class PaymentTotalsBinding extends TransactionRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, divider include 1, text views 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The divider include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"divider"},
                new int[] {1},
                new int[] {FuelLayoutIds.divider});
        sViewsWithIds = new SparseIntArray();
        // rowLabel, rowAmount, rowCurrency and rowNote land in slots 2 to 5 and reach the base as
        // label, amount, currency and note text in that order.
        sViewsWithIds.put(AppResourceIds.rowLabel, 2);
        sViewsWithIds.put(AppResourceIds.rowAmount, 3);
        sViewsWithIds.put(AppResourceIds.rowCurrency, 4);
        sViewsWithIds.put(AppResourceIds.rowNote, 5);
    }
    @Nullable
    private final BaseDataBinding dividerBinding;
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags awaiting a rebind
    private long includingMask = -1;

    public PaymentTotalsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
    }

    private PaymentTotalsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The include must resolve to a binding: the constructor's invalidateAll call dereferences
        // dividerBinding, so a null slot fails during construction.
        this.dividerBinding = (BaseDataBinding) bindings[1];
        // Registers the divider as contained so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.dividerBinding);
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
        return true;
    }

    /**
     * Clears the dirty flags and executes the pending bindings of the included divider.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            includingMask = 0;
        }

        // Runs the divider's pending bindings in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(dividerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (includingMask != 0) {
                return true;
            }
        }
        // Checked only when the local flag is clear; pending work in the divider alone is enough
        // to report true.
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            includingMask = 1;
        }
        // Invalidates the divider before requesting the rebind, so the scheduled pass finds both
        // dirty.
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_) {
        super.setLifecycleOwner(lifecycle_);
        // Keeps the divider on the same lifecycle owner as this binding, including null.
        this.dividerBinding.setLifecycleOwner(lifecycle_);
    }

}
