/*
 * Binds the main screen layout: a FrameLayout root holding a container FrameLayout and a
 * ComposeView. mapBindings fills three slots, with the root at 0 and the views found by id at 1
 * and 2. The private constructor passes those two up to ComposeFrameBinding as frameLayout and
 * composeView. No view is set from data, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;

public class MainScreenBindingImpl extends ComposeFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This is the id-to-slot table. mainScreenContainer lands in slot 1 and becomes frameLayout;
    // loyaltyContainer lands in slot 2 and becomes composeView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainScreenContainer, 1);
    sViewsWithIds.put(R.id.loyaltyContainer, 2);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public MainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ComposeView) bindings[2],
        (FrameLayout) bindings[1]);
    // Slot 0 is the root, kept privately. Setting its tag to null clears the marker mapBindings
    // used to find it.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
