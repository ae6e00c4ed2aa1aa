/*
 * Declares the signup_form screen's views as non-null final fields: name, email, password and
 * phone inputs each paired with a TextInputLayout, a country dropdown with its own layout, a terms
 * switch with its text, title and error texts, a divider, a submit button and the included
 * toolbar's binding. A subclass locates each of the seventeen views and passes them through the
 * protected constructor, which assigns them once. The two static inflate methods create the layout
 * without a parent and return the binding with its root not yet attached.
 */
package app.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronex.business.signup.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.common.ToolbarBinding;

public abstract class SignupFormBinding extends ViewDataBinding {
  /**
   * An AutoCompleteTextView, which SignupFormBindingImpl sets to accept no typed input.
   */
  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final SwitchCompat termsSwitch;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The included toolbar's binding, not a view; its own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView errorText;

  /**
   * Views must be passed in exactly this order; many arguments share the types TextInputLayout and
   * TextInputEditText, so a swap would still compile and put views in the wrong fields.
   */
  protected SignupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView countryDropdown, TextInputLayout countryLayout,
      MaterialButton submitButton, TextView titleText, TextInputLayout emailLayout,
      TextInputEditText emailInput, TextInputLayout passwordLayout,
      TextInputEditText passwordInput, TextInputLayout phoneLayout, TextInputEditText phoneInput,
      SwitchCompat termsSwitch, TextView termsText, TextInputLayout nameLayout,
      TextInputEditText nameInput, View divider, ToolbarBinding toolbarInclude,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryDropdown = countryDropdown;
    this.countryLayout = countryLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.termsSwitch = termsSwitch;
    this.termsText = termsText;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.divider = divider;
    this.toolbarInclude = toolbarInclude;
    this.errorText = errorText;
  }

  @NonNull
  public static SignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pick the binding component; the one-argument form above supplies the default
   * component.
   */
  @Deprecated
  @NonNull
  public static SignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SignupFormBinding)ViewDataBinding.<SignupFormBinding>inflateInternal(inflater, R.layout.signup_form, null, false, component);
  }
}
