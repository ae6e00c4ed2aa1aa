/*
 * Builds the confirmation binding and wires both of its buttons to a single submit listener. The
 * constructor has mapBindings walk the root once, passes five of the six id'd views to the base
 * class, and attaches the listener to the submit button and to the nested error's retry button.
 * Setting a variable only stores it. Rebinding writes nothing to the views, so the dirty flag only
 * records whether a bind is still queued.
 */
package app.binding.action;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.circlek.business.R;

import app.confirmation.contract.ConfirmationActions;
import app.enrollment.confirmation2.ActivationCodeViewModel;

public class ConfirmationBindingImpl extends ConfirmationBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. The ids use slots 1 to 6,
   * so the size passed below is 7, which covers slots 0 through 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.confirmation_message, 1);
    sViewsWithIds.put(R.id.confirmation_code_input, 2);
    sViewsWithIds.put(R.id.confirmation_error, 3);
    sViewsWithIds.put(R.id.confirmation_loading, 4);
    sViewsWithIds.put(R.id.confirmation_full_screen_error, 5);
    sViewsWithIds.put(R.id.confirmation_submit, 6);
  }

  /**
   * This starts at -1, with all bits set, so hasPendingBindings is true until the constructor's
   * invalidateAll resets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public ConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6, the submit button, is not handed to the base class. It is used here only to attach
    // the listener.
    super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2],
        (TextView) bindings[3], (ProgressBar) bindings[4],
        new FullScreenErrorBinding(bindingComponent, (View) bindings[5]));
    // Both buttons submit the code through the actions read at click time; none bound, none sent.
    View.OnClickListener submit = v -> {
      // The field is read once into a local, so the null check and the call see the same object.
      ConfirmationActions current = actions;
      if (current != null) current.submit();
    };
    ((View) bindings[6]).setOnClickListener(submit);
    fullScreenError.retryButton.setOnClickListener(submit);
    setRootTag(root);
    // This marks the binding dirty and queues the first bind. executeBindings then only clears the
    // flag.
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
    // The value is dispatched by its type and variableId is ignored. A null value matches neither
    // instanceof check, so the method returns false.
    if (variable instanceof ActivationCodeViewModel) {
      setViewModel((ActivationCodeViewModel) variable);
    } else if (variable instanceof ConfirmationActions) {
      setActions((ConfirmationActions) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ActivationCodeViewModel viewModel) {
    // This only stores the value. No dirty bit is set and no rebind is requested, because
    // executeBindings writes nothing from it.
    this.viewModel = viewModel;
  }

  @Override
  public void setActions(@Nullable ConfirmationActions actions) {
    this.actions = actions;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there are no field
    // changes to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // This clears the flag and writes to no view, so after a rebind hasPendingBindings returns
    // false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
