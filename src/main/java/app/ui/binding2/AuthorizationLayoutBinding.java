/*
 * Abstract view binding for the authorization layout, holding non-null references to its root
 * linear layout, title and subtitle texts, content container, confirm button and icon. The
 * constructor passes the component, root view and count through to ViewDataBinding and stores the
 * views in the order a subclass supplies them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AuthorizationLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Views are stored by position: the fourth to ninth arguments become rootLayout, titleText,
   * subtitleText, container, confirmButton and iconImage.
   */
  protected AuthorizationLayoutBinding(Object component, View resource, int v,
      LinearLayoutCompat yOrigin, AppCompatTextView argument, AppCompatTextView appCompatTextView,
      FrameLayout bodyOutlineAbove, Button id, AppCompatImageView gZipCompressionEnabled) {
    super(component, resource, v);
    this.rootLayout = yOrigin;
    this.titleText = argument;
    this.subtitleText = appCompatTextView;
    this.container = bodyOutlineAbove;
    this.confirmButton = id;
    this.iconImage = gZipCompressionEnabled;
  }

}
