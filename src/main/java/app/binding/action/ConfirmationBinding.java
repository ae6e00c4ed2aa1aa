/*
 * Declares the confirmation layout's binding: the views it exposes, the two bindable variables,
 * and a static inflate. A subclass supplies setViewModel and setActions. Callers get an instance
 * through inflate, which returns whatever binding DataBindingUtil resolves for
 * enrollment_confirmation, cast to this type.
 */
package app.binding.action;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;

import app.confirmation.contract.ConfirmationActions;
import app.enrollment.confirmation2.ActivationCodeViewModel;

/**
 * Binding of enrollment_confirmation: the message with the phone number, the activation code's input,
 * its error, the progress and the full-screen error. The submit and retry buttons call the bound
 * actions' submit.
 */
public abstract class ConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText activationCodeInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * This is a nested binding for the included full-screen error. The subclass builds it from the
   * included root and attaches the submit listener to its retry button.
   */
  @NonNull
  public final FullScreenErrorBinding fullScreenError;

  /**
   * The subclass's setViewModel stores this field. It stays null until a value is set.
   */
  @Bindable
  protected ActivationCodeViewModel viewModel;

  /**
   * The click listeners read this field when a click happens, not when they are attached. Setting
   * a new value later therefore changes what the next click calls, without a rebind.
   */
  @Bindable
  protected ConfirmationActions actions;

  protected ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, EditText activationCodeInput, TextView errorText, ProgressBar loadingView,
      FullScreenErrorBinding fullScreenError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.activationCodeInput = activationCodeInput;
    this.errorText = errorText;
    this.loadingView = loadingView;
    this.fullScreenError = fullScreenError;
  }

  public abstract void setViewModel(@Nullable ActivationCodeViewModel viewModel);

  @Nullable
  public ActivationCodeViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActions(@Nullable ConfirmationActions actions);

  @Nullable
  public ConfirmationActions getActions() {
    return actions;
  }

  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so the caller must add getRoot() to
    // a view hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.enrollment_confirmation, null, false);
  }
}
