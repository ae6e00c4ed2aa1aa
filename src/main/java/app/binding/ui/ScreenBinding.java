/*
 * Abstract binding for a screen layout with no bindable variables. It exposes plain views and
 * several nested bindings: a PaymentConfirmationBinding header, an ImageTextBinding, a
 * BaseDataBinding badge, and two TransactionRowBinding fields, icon and hint. The static inflate
 * methods inflate FuelLayoutIds.screenLayout and cast the result to this type.
 */
package app.binding.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fuel6.FuelLayoutIds;

public abstract class ScreenBinding extends ViewDataBinding {

  @NonNull
  public final TextView caption;

  @NonNull
  public final Button actionButton;

  /**
   * Typed as a binding rather than a view, so its root view is reached through the nested binding,
   * for example header.getRoot().
   */
  @NonNull
  public final PaymentConfirmationBinding header;

  @NonNull
  public final ImageTextBinding details;

  /**
   * Declared as BaseDataBinding, which carries no variables of its own.
   */
  @NonNull
  public final BaseDataBinding badge;

  @NonNull
  public final TransactionRowBinding icon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TransactionRowBinding hint;

  @NonNull
  public final TextView note;

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, Button actionButton, PaymentConfirmationBinding header,
      ImageTextBinding details, BaseDataBinding badge, TransactionRowBinding icon,
      ScrollView scrollView, ConstraintLayout container, AppCompatTextView titleText,
      TransactionRowBinding hint, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.actionButton = actionButton;
    this.header = header;
    this.details = details;
    this.badge = badge;
    this.icon = icon;
    this.scrollView = scrollView;
    this.container = container;
    this.titleText = titleText;
    this.hint = hint;
    this.note = note;
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which may be null, on to inflateWith.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached (null, false); the caller adds the returned root to
    // its hierarchy.
    return (ScreenBinding)inflateInternal(inflater, FuelLayoutIds.screenLayout, null, false, bindingComponent);
  }
}
