/*
 * Exposes the eight views of the welcome_activity layout: logo, title, invitation texts, a
 * divider, and the login and sign-up buttons. All are final handles set once by the protected
 * constructor, which a subclass calls with views it located by id. Callers get an instance through
 * inflate, which delegates to inflateWithComponent and then to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;
import com.google.android.material.button.MaterialButton;

public abstract class WelcomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final TextView alreadyEnrolledText;

  /**
   * Typed as a plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View welcomeDivider;

  @NonNull
  public final TextView invitationText;

  @NonNull
  public final ImageView welcomeLogo;

  @NonNull
  public final TextView noInvitationText;

  @NonNull
  public final TextView titleText;

  protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, MaterialButton signUpButton, TextView alreadyEnrolledText,
      View welcomeDivider, TextView invitationText, ImageView welcomeLogo,
      TextView noInvitationText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.alreadyEnrolledText = alreadyEnrolledText;
    this.welcomeDivider = welcomeDivider;
    this.invitationText = invitationText;
    this.welcomeLogo = welcomeLogo;
    this.noInvitationText = noInvitationText;
    this.titleText = titleText;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null if none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself, for example via
    // setContentView.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, null, false, component);
  }
}
