/*
 * An abstract holder of the receipt layout's views as public final fields. A subclass finds the
 * views and passes them all positionally in one constructor call, which also forwards the
 * observed-field count. The parameters are all of the same few types, so two text views swapped in
 * that call still compile but show their text in each other's places.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The car wash's receipt (carwash_wash_finished): whether the wash ran, the product, amount, date
 * and order, and the button that closes it. The views arrive in the order CarwashDetailsBinding
 * passes them.
 */
public abstract class FinishedBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final AppCompatTextView productText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView orderIdText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  protected FinishedBinding(Object component, View root, int localFieldCount,
      AppCompatTextView captionText, View divider, AppCompatImageView statusImage,
      AppCompatButton doneButton, AppCompatTextView descriptionText, AppCompatTextView productText,
      AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView orderIdText,
      AppCompatTextView messageText, AppCompatTextView titleText) {
    // localFieldCount sets how many observable fields ViewDataBinding tracks for the subclass.
    super(component, root, localFieldCount);
    this.statusImage = statusImage;
    this.doneButton = doneButton;
    this.productText = productText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.orderIdText = orderIdText;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
