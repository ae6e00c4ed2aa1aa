/*
 * Shares everything with WashPointBinding, the bay-number view and the no-variable flag; only its
 * type tells it from the other bay rows.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of carwash_start_wash_washbay_multi_item_selected: the picked wash bay. */
public class SelectedWashPointBinding extends WashPointBinding {

  public SelectedWashPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
