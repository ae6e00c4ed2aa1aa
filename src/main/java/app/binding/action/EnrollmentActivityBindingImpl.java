/*
 * Builds the enrollment activity binding. mapBindings finds three views by id in one pass, the
 * third view is wrapped as a nested FullScreenErrorBinding, and a retry listener is attached to
 * it. setViewAction only stores the action. Rebinding writes nothing to the views and only clears
 * the dirty flag.
 */
package app.binding.action;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.circlek.business.R;

import navigation.EnrollmentViewAction;

public class EnrollmentActivityBindingImpl extends EnrollmentActivityBinding {

  /**
   * The ids use slots 1 to 3 of the array, so the size passed to mapBindings below is 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.enrollment_content, 1);
    sViewsWithIds.put(R.id.enrollment_loading, 2);
    sViewsWithIds.put(R.id.enrollment_error, 3);
  }

  /**
   * All bits are set until invalidateAll in the constructor resets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public EnrollmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EnrollmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The error view is passed on as a plain View. Its own binding then looks up the title,
    // message and retry button inside it.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2],
        new FullScreenErrorBinding(bindingComponent, (View) bindings[3]));
    // The retry button reads the view action when clicked; without one, a click does nothing.
    fullScreenError.retryButton.setOnClickListener(v -> {
      EnrollmentViewAction action = viewAction;
      if (action != null) action.retry();
    });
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variableId is ignored. Only an EnrollmentViewAction is accepted; null or any other type
    // returns false.
    if (variable instanceof EnrollmentViewAction) {
      setViewAction((EnrollmentViewAction) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewAction(@Nullable EnrollmentViewAction viewAction) {
    this.viewAction = viewAction;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, because the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
