/*
 * Concrete binding for the list layout, built on one dirty-bit word: setters mark a bit and
 * request a rebind, and executeBindings consumes the bits. listState (0x1) supplies the title and
 * three visibilities, and itemState (0x2) is read only when the retry button is clicked. 0x4 marks
 * full invalidation, which attaches the click listener.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings2.TextViewBindings;
import app.fuel6.AppResourceIds;
import app.fuel6.FuelValueConstants;
import torvator.TorvaTorScreenState;
import torvator.TorvaTorViewModel;
import ui.click.ClickDelegate;

public class RecyclerListBindingImpl extends RecyclerListBinding implements ClickDelegate.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Header, scroll view, message text and the back-button id fill slots 6 to 9; slot 9, found by
    // the back-button id, becomes the actionsButton field.
    sViewsWithIds.put(AppResourceIds.headerId, 6);
    sViewsWithIds.put(AppResourceIds.scrollViewId, 7);
    sViewsWithIds.put(AppResourceIds.messageTextId, 8);
    sViewsWithIds.put(AppResourceIds.backButtonId, 9);
  }

  private final View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 means listState changed, 0x2 means itemState changed, 0x4 means everything is
   * invalid; the value is -1 until invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root view in slot 0 is passed as recyclerFooter, so that field is the layout's top-level
    // ConstraintLayout.
    super(bindingComponent, root, 0, (Button) bindings[9], (ConstraintLayout) bindings[6], (TextView) bindings[4], (ProgressBar) bindings[2], (RecyclerView) bindings[1], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (Button) bindings[5], (ScrollView) bindings[7], (AppCompatTextView) bindings[8]);

    // Only slots 0 to 5, located through binding tags, have those tags cleared; the id-mapped
    // slots 6 to 9 are left untouched.
    this.recyclerTitle.setTag(null);
    this.recyclerLoading.setTag(null);
    this.recyclerView.setTag(null);
    this.recyclerFooter.setTag(null);
    this.recyclerActions.setTag(null);
    this.recyclerRetry.setTag(null);

    setRootTag(root);
    mCallback1 = new ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // FuelValueConstants.state routes to the list-state setter and viewModel to the view-model
    // setter; any other id returns false.
    if (FuelValueConstants.state == variableId) {
      setListState((TorvaTorScreenState) variable);
    } else if (FuelValueConstants.viewModel == variableId) {
      setItemState((TorvaTorViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListState(@Nullable TorvaTorScreenState ListState) {
    this.listState = ListState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(FuelValueConstants.state);
    super.requestRebind();
  }

  @Override
  public void setItemState(@Nullable TorvaTorViewModel ItemState) {
    this.itemState = ItemState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(FuelValueConstants.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceView, View sender) {
    // Reads itemState at click time, so a null view model makes a retry click a no-op.
    final TorvaTorViewModel itemState = this.itemState;
    boolean isResolved = (itemState != null);

    if (isResolved) {
      itemState.refresh();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final TorvaTorScreenState listState = this.listState;
    // All default to 0 when listState is null; as a visibility that is View.VISIBLE, and as a
    // resource id it goes to setSafeTextRes unchanged.
    int recyclerLoadingVisibility = 0;
    int recyclerViewVisibility = 0;
    int recyclerTitleStringRes = 0;
    int recyclerActionsVisibility = 0;

    // For example, setItemState alone leaves bits 0x2, and 0x2 & 0x5 == 0, so the views are not
    // rewritten; setListState gives 0x1 & 0x5 != 0, so they are.
    if ((dirtyFlags & 0x5L) != 0) {
      if (listState != null) {
        // read listState.loadingVisibility
        recyclerLoadingVisibility = listState.getLoadingVisibility();
        // read listState.contentVisibility
        recyclerViewVisibility = listState.getContentVisibility();
        // read listState.titleRes
        recyclerTitleStringRes = listState.getTitleRes();
        // read listState.emptyVisibility
        recyclerActionsVisibility = listState.getEmptyVisibility();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindings.setSafeTextRes(this.recyclerTitle, recyclerTitleStringRes);
      this.recyclerLoading.setVisibility(recyclerLoadingVisibility);
      this.recyclerView.setVisibility(recyclerViewVisibility);
      this.recyclerActions.setVisibility(recyclerActionsVisibility);
    }
    // The listener is attached only on full invalidation, which the constructor triggers, so the
    // retry listener is set once per invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.recyclerRetry.setOnClickListener(this.mCallback1);
    }
  }
}
