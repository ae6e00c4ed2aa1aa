/*
 * Declares the login form's widgets and its nested toolbar binding as public final fields that
 * callers use directly. The protected constructor sets them once, from views a subclass has
 * located. Both inflate overloads build an instance from LayoutIds2.loginForm.
 */
package app.cyvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.bindings.LayoutIds2;
import app.common.ToolbarBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments must follow the order the subclass casts them in. There is no field for the root, so
   * it is reached only through getRoot().
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText inputField, FrameLayout frame,
      AppCompatButton submitButton, NestedScrollView scrollView, AppCompatTextView titleText,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.frame = frame;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached to a parent here, so the caller adds getRoot() to its own hierarchy.
    return ((LoginFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds2.loginForm, null, false, component));
  }
}
