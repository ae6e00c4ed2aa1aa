/*
 * Declares the one-time-code form's widgets, including a code-entry view, a checkbox and a submit
 * button, as public final fields. The toolbar is held as a nested ToolbarBinding. The protected
 * constructor sets every field once. Both inflate overloads build an instance from
 * LayoutIds2.otpForm, the first through the default component.
 */
package app.cyvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

import app.bindings.LayoutIds2;
import app.common.ToolbarBinding;

public abstract class OtpFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  /**
   * This is not the root view: OtpFormBindingImpl fills it from the view with
   * ViewIds2.otpRootLayout, while the root is reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Argument order must match the subclass's casts exactly. titleText and subtitleText are both
   * AppCompatTextView, so swapping them would compile and bind the wrong views.
   */
  protected OtpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, OtpView otpView, AppCompatTextView titleText, FrameLayout frame,
      AppCompatTextView subtitleText, AppCompatCheckBox rememberCheckBox,
      ConstraintLayout rootLayout, ToolbarBinding toolbar, AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.otpView = otpView;
    this.titleText = titleText;
    this.frame = frame;
    this.subtitleText = subtitleText;
    this.rememberCheckBox = rememberCheckBox;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  @NonNull
  public static OtpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OtpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds getRoot() itself.
    return ((OtpFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds2.otpForm, null, false, component));
  }
}
