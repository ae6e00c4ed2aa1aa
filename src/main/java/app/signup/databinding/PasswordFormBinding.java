/*
 * Declares the password_form screen's views as non-null final fields: title and helper texts,
 * email and password inputs with their TextInputLayout wrappers, a submit button, and the binding
 * of an included toolbar layout. A subclass resolves each view and passes it to the protected
 * constructor, which assigns each field once. The static inflate methods create the layout with no
 * parent and return it unattached.
 */
package app.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronex.business.signup.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.common.ToolbarBinding;

public abstract class PasswordFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView helperText;

  /**
   * Holds the included toolbar's binding object rather than a view, so the toolbar's views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * Eight views arrive in this fixed order; two TextInputLayout and two TextInputEditText
   * parameters sit side by side, so swapping them would still compile.
   */
  protected PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextView titleText, TextInputLayout passwordLayout,
      TextInputEditText passwordInput, TextInputLayout emailLayout, TextInputEditText emailInput,
      TextView helperText, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.helperText = helperText;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the root's layout parameters are not
    // resolved against a container and the caller adds the root.
    return (PasswordFormBinding)ViewDataBinding.<PasswordFormBinding>inflateInternal(inflater, R.layout.password_form, null, false, component);
  }
}
