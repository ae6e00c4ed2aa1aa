/*
 * Exposes the card_action layout's submit button, icon and label as final fields that a subclass
 * fills in once through the protected constructor. The static inflate methods create the layout
 * through the data binding library with no parent, so the caller attaches the returned root
 * itself.
 */
package app.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronex.business.signup.R;
import com.google.android.material.button.MaterialButton;

public abstract class CardActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * Only hands the component, root and observed-field count to ViewDataBinding; the three views
   * must already be located by the caller.
   */
  protected CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component; the one-argument form uses the default component.
   */
  @Deprecated
  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardActionBinding)ViewDataBinding.<CardActionBinding>inflateInternal(inflater, R.layout.card_action, null, false, component);
  }
}
