/*
 * Concrete binding for the one-time-code layout; it finds its views once and has no variables or
 * observable fields to bind. The constructor maps the view hierarchy into an array, hands the
 * views to the parent class, then marks everything dirty and requests a rebind. executeBindings
 * only clears the dirty flag, so hasPendingBindings stays true from construction until that first
 * pass runs.
 */
package app.databinding.otp;

import odometer.OtpViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public class OtpLayoutBindingImpl extends OtpLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
    private static final SparseIntArray viewIdsByKey;
  
  static {
    includedLayouts = null;
    // Keys are view ids, and values are slots in the array that mapBindings fills; the private
    // constructor reads slots 1 to 7 in this order.
    viewIdsByKey = new SparseIntArray();
    viewIdsByKey.put(OtpViewIds.scrollView, 1);
    viewIdsByKey.put(OtpViewIds.titleText, 2);
    viewIdsByKey.put(OtpViewIds.formContainer, 3);
    viewIdsByKey.put(OtpViewIds.errorText, 4);
    viewIdsByKey.put(OtpViewIds.subtitleText, 5);
    viewIdsByKey.put(OtpViewIds.otpView, 6);
    viewIdsByKey.put(OtpViewIds.submitButton, 7);
    }
  /**
   * Starts nonzero, so the binding counts as pending even before invalidateAll runs.
   */
  private long dirtyFlags = -1;
  public OtpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 8 slots; slot 0 has no registered id, and it is the one passed on as
    // otpContainer.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsByKey));
    }
  private OtpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[7]
            , (LinearLayout) bindings[0]
            , (OtpView) bindings[6]
            , (ScrollView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
    );
     // Clears the container's tag, then tags the root so the library can later find this binding
     // from the view.
     this.otpContainer.setTag(null);
     setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so the id and value are ignored.
    return true;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views, so resetting the flag is the whole pass.
      this.dirtyFlags = 0;
    }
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
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was told there are zero observed fields, so no change is acted on.
    return false;
  }
}
