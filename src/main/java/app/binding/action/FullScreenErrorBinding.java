/*
 * Binds the full-screen error layout, which has no variables. The three views are looked up once
 * and exposed, and the including binding sets the retry listener. Every binding hook here does
 * nothing or returns false, so this binding never reports pending work.
 */
package app.binding.action;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;
import com.google.android.material.button.MaterialButton;

/**
 * The full-screen error that the enrollment screens include (enrollment_full_screen_error): a
 * title, a message and a retry button, which the including binding wires.
 */
public class FullScreenErrorBinding extends ViewDataBinding {

  /**
   * The ids use slots 1 to 3, inside the array of size 4 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.full_screen_error_title, 1);
    sViewsWithIds.put(R.id.full_screen_error_message, 2);
    sViewsWithIds.put(R.id.full_screen_error_retry, 3);
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * The constructor is public so that an including binding can wrap its included root directly, as
   * ConfirmationBindingImpl and EnrollmentActivityBindingImpl do.
   */
  public FullScreenErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FullScreenErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleText = (TextView) bindings[1];
    this.messageText = (TextView) bindings[2];
    // The view with this id must be a MaterialButton. A view of any other type makes this cast
    // throw ClassCastException.
    this.retryButton = (MaterialButton) bindings[3];
    setRootTag(root);
  }

  /**
   * There is nothing to invalidate, because the binding has no variables and no observed fields.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
