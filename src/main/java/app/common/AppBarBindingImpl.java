/*
 * Binds a title string to titleView and a navigation icon to the toolbar, and applies them lazily.
 * Each setter records a bit in mDirtyFlags and asks for a rebind. Later, executeBindings takes and
 * clears the bits and touches only the views whose bits were set. The flag word is read and
 * written under the instance lock, so a bit set by a setter is not lost between the read and the
 * clear in executeBindings.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.shared.BR;
import app.shared.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBindingImpl extends AppBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the LinearLayout is looked up by view id, and it lands in slot 3 of the bindings
        // array; mapBindings fills slots 0 to 2 from the layout's other views.
        sViewsWithIds.put(ViewIds.linearLayout, 3);
    }
    // 0x1: title, 0x2: navigationIcon, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The starting value of mDirtyFlags is all ones, and invalidateAll replaces it with 0x4,
        // so the first executeBindings sets both the icon and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any id other than title or navigationIcon returns false, which tells the caller the
        // variable was not taken.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.navigationIcon == variableId) {
            setNavigationIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // OR-ing keeps the bits set by earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setNavigationIcon(@Nullable android.graphics.drawable.Drawable NavigationIcon) {
        this.navigationIcon = NavigationIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigationIcon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.graphics.drawable.Drawable navigationIcon = this.navigationIcon;

        // For example, after only setTitle, dirtyFlags is 0x1: 0x1 & 0x6 is 0, so the icon is left
        // alone, and 0x1 & 0x5 is 1, so the text is set. After invalidateAll, 0x4 passes both
        // masks.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.setNavigationIcon(navigationIcon);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, title);
            }
        }
    }
}
