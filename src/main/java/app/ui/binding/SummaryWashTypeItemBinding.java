/*
 * Data binding class for a layout made of a LinearLayoutCompat container holding a title text
 * view, two radio buttons and a Space. The constructor maps the inflated views into a five-slot
 * array, passes them to BaseLayoutBinding, then marks everything dirty. The layout declares no
 * variables, so a bind pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.carwash3.LayoutIds;

public class SummaryWashTypeItemBinding extends BaseLayoutBinding {
    private static final SparseIntArray VIEWS_WITH_IDS;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private long mDirtyFlags;

    // Maps each view id to its index in the bound views array.
    static {
        // Index 0 is not in this map; the private constructor reads that slot as the
        // LinearLayoutCompat container, and these ids fill slots 1 to 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(LayoutIds.title, 1);
        VIEWS_WITH_IDS.put(LayoutIds.firstOption, 2);
        VIEWS_WITH_IDS.put(LayoutIds.spacer, 3);
        VIEWS_WITH_IDS.put(LayoutIds.secondOption, 4);
    }

    public SummaryWashTypeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, SummaryWashTypeItemBinding.INCLUDES, SummaryWashTypeItemBinding.VIEWS_WITH_IDS));
    }

    private SummaryWashTypeItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (Space) array[3], (RadioButton) array[2], (RadioButton) array[4], (AppCompatTextView) array[1], (LinearLayoutCompat) array[0]);
        // The value -1 sets every flag bit. invalidateAll below then sets the flags to 1 and
        // schedules a rebind.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent reads in hasPendingBindings and writes in
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked here, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
