package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of carwash_start_wash_washbay_multi_item_available: a free wash bay that can be picked. */
public class SelectableWashPointBinding extends WashPointBinding {

  public SelectableWashPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
