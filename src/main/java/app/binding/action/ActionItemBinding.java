/*
 * Abstract data-binding holder for an action row: a button, a container, title and subtitle text
 * views, and one bindable ConfirmationActions item. A subclass must implement the item setter so
 * that it schedules a rebind.
 */
package app.binding.action;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import confirmation.ConfirmationActions;

public abstract class ActionItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ConfirmationActions item;

  /**
   * The view arguments arrive from the subclass already cast out of the mapped bindings array;
   * title comes before subtitle in this signature.
   */
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout container, AppCompatTextView title,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable ConfirmationActions item);
}
