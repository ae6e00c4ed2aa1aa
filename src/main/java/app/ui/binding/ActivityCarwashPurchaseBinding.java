package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.NoVariablesBinding;

/** The data binding of layout car_wash_activity, as the car wash's binder mapper makes it. */
public class ActivityCarwashPurchaseBinding extends NoVariablesBinding {
  public ActivityCarwashPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
