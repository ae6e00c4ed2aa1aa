/*
 * Builds the header binding from an inflated view tree. Eight ids are mapped to array slots 1 to
 * 8, mapBindings fills a nine-slot array with the root at slot 0, and the private constructor
 * casts the slots into the base fields, tags the root and invalidates. The header has no variables
 * or observables of its own, so executeBindings only clears its dirty flag; the panel binding that
 * includes it still drives it through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;
import com.google.android.material.button.MaterialButton;

public class MapCyvaRioHeaderBindingImpl extends MapCyvaRioHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Starts as -1 so the binding is pending from construction; invalidateAll then narrows it to
     * one bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The drag handle id differs from the field name dragHandle, and the navigate and call ids
        // land in navigateButton and callButton.
        sViewsWithIds.put(R.id.dragHandleImage, 1);
        sViewsWithIds.put(R.id.stationInfoSection, 2);
        sViewsWithIds.put(R.id.stationNameText, 3);
        sViewsWithIds.put(R.id.stationOpeningHoursText, 4);
        sViewsWithIds.put(R.id.navigateText, 5);
        sViewsWithIds.put(R.id.actionsScrollView, 6);
        sViewsWithIds.put(R.id.navigateToStation, 7);
        sViewsWithIds.put(R.id.callToStation, 8);
    }

    public MapCyvaRioHeaderBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MapCyvaRioHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field order: 6 scroll, 8 call, 1 drag handle, 5 navigate text, 7
        // navigate button, 2 info section, 3 name, 4 opening hours.
        super(bindingComponent, root, 0, (HorizontalScrollView) bindings[6], (MaterialButton) bindings[8], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (MaterialButton) bindings[7], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);

        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
