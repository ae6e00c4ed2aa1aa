/*
 * Identical to the other bay-row bindings apart from its type: the same pointNumber view, and the
 * flag handling of NoVariablesBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of carwash_start_wash_washbay_multi_item_not_available: a taken wash bay. */
public class UnavailableWashPointBinding extends WashPointBinding {

  public UnavailableWashPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
