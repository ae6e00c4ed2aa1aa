/*
 * Declares the four included item bindings of the instructions layout as public fields that a
 * generated subclass fills from its mapped views; the base stores them and holds no logic.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The four lines of the car wash purchase's instructions (carwash_start_wash_info): the start-wash
 * section's header and the stay-outside section's wash info.
 */
public abstract class CarwashHeaderItemBinding extends ViewDataBinding {

  @NonNull
  public final CarwashStartWashInfoItemBinding firstItem;

  @NonNull
  public final CarwashStartWashInfoItemBinding secondItem;

  @NonNull
  public final CarwashStartWashInfoItemBinding thirdItem;

  @NonNull
  public final CarwashStartWashInfoItemBinding fourthItem;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; each item binding must already exist, created by the subclass's mapBindings pass.
   */
  protected CarwashHeaderItemBinding(Object component, View root, int localFieldCount,
      CarwashStartWashInfoItemBinding firstItem, CarwashStartWashInfoItemBinding secondItem,
      CarwashStartWashInfoItemBinding thirdItem, CarwashStartWashInfoItemBinding fourthItem) {
    super(component, root, localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }
}
