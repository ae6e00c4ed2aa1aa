/*
 * Concrete list-screen binding that only maps views: it has no variables or observed fields, so a
 * binding pass just clears the dirty flag. mapBindings fills seven slots, with the root at 0 and
 * the six id views after it, and the private constructor casts each slot into the base class.
 */
package app.binding.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tnc.TncIds;

public class ListScreenBindingImpl extends ListScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the casts in the private constructor; if a view sits in the
    // wrong slot, its cast throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(TncIds.titleText, 1);
    sViewsWithIds.put(TncIds.subtitleText, 2);
    sViewsWithIds.put(TncIds.itemList, 3);
    sViewsWithIds.put(TncIds.submitButton, 4);
    sViewsWithIds.put(TncIds.secondaryButton, 5);
    sViewsWithIds.put(TncIds.progressBar, 6);
  }

  private long pendingFlags = -1L;

  public ListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares zero local observable fields, and onFieldChange returns false for any input.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatButton) bindings[5]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's tag once its views have been mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 only marks the binding dirty; executeBindings writes nothing to the views.
        pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        pendingFlags = 0;
    }
  }
}
