/*
 * Concrete binding for the content layout. It maps the inflated views into five slots, records
 * what needs rebinding in a bit mask, and on a full rebind sets the toolbar title and the action
 * button's click listener. onClick calls handleBack on whichever view model is bound at click
 * time, and does nothing if none is bound. The included toolbar binding is invalidated, checked,
 * given the lifecycle owner and executed together with this one.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.AppBarBinding;

import app.shared.IncludeLayouts;

import app.resources.BindingIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import app.callbacks.ClickListener;

import blockedversion.ActivityBackHandler;

public class ContentLayoutBindingImpl extends ContentLayoutBinding implements ClickListener.Listener {
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Slots: 0 root layout, 1 action button, 2 included toolbar (base_toolbar inside the root), 3
     * subtitle, 4 title, matching the casts in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Bit 1 means the toolbar changed, bit 2 means a view model was set and bit 4 means a full
     * invalidation; only bit 4 updates views in executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        INCLUDES.setIncludes(0, new String[]{"base_toolbar"}, new int[]{2}, new int[]{IncludeLayouts.baseToolbar});
        VIEW_IDS.put(ViewIds.subtitleText, 3);
        VIEW_IDS.put(ViewIds.titleText, 4);
    }

    public ContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent
                , root, 5, INCLUDES, VIEW_IDS));
    }

    private ContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppBarBinding) bindings[2], (AppCompatButton) bindings[1]);
        // invalidateAll below replaces this value with exactly 4, so the first executeBindings
        // applies the title and the listener.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Makes the toolbar local field 0, so its notifications reach onFieldChange.
        setContainedBinding(this.toolbar);
        this.actionButton.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onToolbarChanged(AppBarBinding toolbar, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ActivityBackHandler viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.handleBack();
        }
    }

    @Override
    public void setViewModel(@Nullable ActivityBackHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone changes no views, because onClick reads mViewModel only when a click
            // happens.
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and cleared under the lock, so bits set during a rebind wait for the next
        // pass. For example, right after construction the flags are 4, so the title and listener
        // are set; after a later setViewModel they are 2, and only the toolbar's bindings run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.toolbar.setTitle(this.getRoot().getResources().getString(StringResources.toolbarTitle));
            this.actionButton.setOnClickListener(this.mCallback1);
        }

        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onToolbarChanged((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an ActivityBackHandler makes the cast
        // throw.
        if (BindingIds.viewModel == variableId) {
            this.setViewModel((ActivityBackHandler) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
