package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.NoVariablesBinding;

/** The data binding of layout summary_item, as the car wash's binder mapper makes it. */
public class SummaryItemBinding extends NoVariablesBinding {
  public SummaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
