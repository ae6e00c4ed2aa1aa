/*
 * Concrete binding for the recycler-with-refresh layout. mapBindings fills a three-slot array
 * (root layout, swipe refresh, recycler) from the viewIds table, and the constructor hands all
 * three slots to the base class, including the root. Nothing is observed and no variables exist,
 * so the single dirty flag only marks whether the initial pass is pending.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import res.ViewIds;

public class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Swipe refresh is mapped to slot 1 and the recycler to slot 2. The constructor passes
    // bindings[2], bindings[0] and bindings[1] in the base order of recycler, root, refresh.
    viewIds.put(ViewIds.SWIPE_REFRESH, 1);
    viewIds.put(ViewIds.RECYCLER_VIEW, 2);
  }

  /**
   * -1 until invalidateAll sets 0x1; executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;
  public RecyclerRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }
  private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      );
    // rootLayout here is the inherited field just set from bindings[0], so its tag can be cleared
    // before this binding is recorded on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * This binding stores no variables; every call returns true without changing any state.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass only clears the pending flag.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
