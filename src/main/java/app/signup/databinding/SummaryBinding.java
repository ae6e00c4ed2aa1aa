/*
 * Declares the summary screen's views as non-null final fields: title, subtitle, value and label
 * texts, an input field inside its TextInputLayout, a confirm button and the included toolbar's
 * binding. A subclass resolves the views and passes them to the protected constructor in its
 * declared order, which assigns each field once. The static inflate methods create the layout with
 * no parent, leaving the root unattached.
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

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  /**
   * Holds the included toolbar's binding object, through which its views are reached.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Four TextView parameters come first in a row, so passing them in another order would still
   * compile and mislabel the texts.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView valueText, TextView labelText,
      TextInputLayout inputLayout, TextInputEditText inputField, ToolbarBinding toolbarInclude,
      MaterialButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.toolbarInclude = toolbarInclude;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SummaryBinding)ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.summary, null, false, component);
  }
}
