/*
 * Binds a layout whose root is a single FloatingActionButton. The constructor wraps this binding
 * in a PositionClickListener with id 1, and executeBindings attaches that listener to the button.
 * A click calls onItemClick, which reads the current interactor and asks it to subscribe to
 * location. mDirtyFlags uses 0x1 for an interactor change and 0x2 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorronex.business.map.interactors.MyLocationButtonInteractor;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listeners.PositionClickListener;

public class MyLocationButtonBindingImpl extends MyLocationButtonBinding implements
    PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FloatingActionButton floatingActionButton;

  // listeners
  @Nullable
  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;

  public MyLocationButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MyLocationButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.floatingActionButton = (FloatingActionButton) bindings[0];
    this.floatingActionButton.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setInteractor(@Nullable MyLocationButtonInteractor Interactor) {
    this.interactor = Interactor;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 5 is the same id that setVariable accepts.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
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
    boolean variableSet = true;
    if (5 == variableId) {
      setInteractor((MyLocationButtonInteractor) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int variable, View uiView) {
    // localize variables for thread safety
    MyLocationButtonInteractor interactor = this.interactor;
    if (interactor != null) {
      interactor.subscribeToLocation();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidate bit attaches the listener. After setInteractor alone the flags are
    // 0x1, and 0x1 & 0x2 is 0, so nothing is reattached. The listener still reads the interactor
    // at click time, so the new one is used.
    if ((dirtyFlags & 0x2L) != 0) {
      this.floatingActionButton.setOnClickListener(clickListener);
    }
  }
}
