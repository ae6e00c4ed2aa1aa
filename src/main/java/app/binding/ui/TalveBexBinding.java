/*
 * Concrete screen binding for a ConstraintLayout root whose inner LinearLayout holds five included
 * layouts: summary_payment_confirmation, summary_loading, divider and two
 * summary_payment_transaction_row rows. mapBindings resolves the seven plain views and the five
 * child bindings into twelve slots; the constructor hands them to ScreenBinding and registers each
 * child as contained. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each fan out to all five children, while onFieldChange marks one bit of includingMask per child.
 * The screen binds no data of its own, so its pass only resets the mask and runs the children.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fuel6.AppResourceIds;
import app.fuel6.FuelLayoutIds;
import app.fuel6.FuelValueConstants;

public class TalveBexBinding extends ScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root ConstraintLayout 0, inner LinearLayout 1, includes 2 to 6, id-mapped
        // views 7 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes sit inside slot 1; both row includes use the same layout yet get separate
        // TransactionRowBinding instances in slots 5 and 6.
        sIncludes.setIncludes(1,
                new String[] {"summary_payment_confirmation", "summary_loading", "divider", "summary_payment_transaction_row", "summary_payment_transaction_row"},
                new int[] {2, 3, 4, 5, 6},
                new int[] {FuelLayoutIds.summaryPaymentConfirmation, FuelLayoutIds.summaryLoading, FuelLayoutIds.divider,
                        FuelLayoutIds.summaryPaymentTransactionRow, FuelLayoutIds.summaryPaymentTransactionRow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResourceIds.summaryScroll, 7);
        sViewsWithIds.put(AppResourceIds.summaryMessage, 8);
        sViewsWithIds.put(AppResourceIds.summaryTitle, 9);
        sViewsWithIds.put(AppResourceIds.summaryInfoText, 10);
        sViewsWithIds.put(AppResourceIds.summaryButton, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags of this binding and its included layouts
    private long includingMask = -1;

    public TalveBexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // All twelve slots are filled in one pass before the private constructor casts them.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 12, sIncludes, sViewsWithIds));
    }

    private TalveBexBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The local field count of 5 matches the five cases in onFieldChange; child bindings are
        // passed by slot, e.g. slot 3 (summary_loading) as the PaymentConfirmationBinding and slot
        // 2 (summary_payment_confirmation) as the ImageTextBinding, and ScreenBinding decides
        // which inherited field each lands in.
        super(bindingComponent, root_, 5
                , (TextView) bindings[9]
                , (Button) bindings[11]
                , (PaymentConfirmationBinding) bindings[3]
                , (ImageTextBinding) bindings[2]
                , (BaseDataBinding) bindings[4]
                , (TransactionRowBinding) bindings[5]
                , (ScrollView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[10]
                , (TransactionRowBinding) bindings[6]
                , (TextView) bindings[8]
        );
        // header, details, badge, icon and hint are each registered as contained so their rebind
        // requests are routed through this binding; these inherited fields are the five children
        // used from here on.
        setContainedBinding(header);
        // The inner LinearLayout holds the includes and is kept here so its binding tag can be
        // cleared.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(details);
        setContainedBinding(badge);
        setContainedBinding(icon);
        // container is an inherited view whose binding tag is cleared alongside the inner
        // LinearLayout's.
        container.setTag(null);
        setContainedBinding(hint);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId_, Object object_, int fieldId_) {
        // Local field ids 0 to 4 route to one handler per child type; any other id is reported as
        // unhandled.
        switch (localFieldId_) {
        case 0 :
            return onConfirmationChanged((PaymentConfirmationBinding) object_, fieldId_);
        case 1 :
            return onSecondRowChanged((TransactionRowBinding) object_, fieldId_);
        case 2 :
            return onFirstRowChanged((TransactionRowBinding) object_, fieldId_);
        case 3 :
            return onLoadingChanged((ImageTextBinding) object_, fieldId_);
        case 4 :
            return onDividerChanged((BaseDataBinding) object_, fieldId_);
        }
        return false;
    }

    private boolean onConfirmationChanged(PaymentConfirmationBinding object, int fieldId) {
        // Only a change reported under FuelValueConstants.firstValue marks the screen dirty; other
        // field ids return false and leave the mask unchanged, and the same holds in each handler
        // below.
        if (fieldId == FuelValueConstants.firstValue) {
            synchronized(TalveBexBinding.this) {
                // The handlers use bits 1, 2, 4, 8 and 16 and lock TalveBexBinding.this, the same
                // monitor as synchronized (this) elsewhere; after invalidateAll (32), a
                // confirmation change then a divider change leave 32 | 1 | 16 = 49.
                includingMask |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondRowChanged(TransactionRowBinding object, int fieldId) {
        if (fieldId == FuelValueConstants.firstValue) {
            synchronized(TalveBexBinding.this) {
                includingMask |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstRowChanged(TransactionRowBinding object, int fieldId) {
        if (fieldId == FuelValueConstants.firstValue) {
            synchronized(TalveBexBinding.this) {
                includingMask |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ImageTextBinding object, int fieldId) {
        if (fieldId == FuelValueConstants.firstValue) {
            synchronized(TalveBexBinding.this) {
                includingMask |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerChanged(BaseDataBinding object, int fieldId) {
        if (fieldId == FuelValueConstants.firstValue) {
            synchronized(TalveBexBinding.this) {
                includingMask |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId_, @Nullable Object object_) {
        // Any variable id is accepted and its object discarded.
        return true;
    }

    /**
     * Clears the dirty flags and executes the pending bindings of the included layouts.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children run, so a child change during the pass sets
            // a new bit and keeps the screen pending.
            includingMask = 0;
        }

        // Runs each child's pending bindings in a fixed order, details first and hint last.
        ViewDataBinding.executeBindingsOn(details);
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(badge);
        ViewDataBinding.executeBindingsOn(icon);
        ViewDataBinding.executeBindingsOn(hint);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (includingMask != 0) {
                return true;
            }
        }
        // Children are consulted only when the screen's own mask is zero; the first child still
        // pending makes the result true.
        if (details.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        if (icon.hasPendingBindings()) {
            return true;
        }
        if (hint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32, a bit no field handler uses, replacing any pending handler bits; the
            // full refresh comes from invalidating every child below.
            includingMask = 32;
        }
        details.invalidateAll();
        header.invalidateAll();
        badge.invalidateAll();
        icon.invalidateAll();
        hint.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_) {
        // Each child receives the same lifecycle owner as the screen, including null.
        super.setLifecycleOwner(lifecycle_);
        this.details.setLifecycleOwner(lifecycle_);
        this.header.setLifecycleOwner(lifecycle_);
        this.badge.setLifecycleOwner(lifecycle_);
        this.icon.setLifecycleOwner(lifecycle_);
        this.hint.setLifecycleOwner(lifecycle_);
    }

}
