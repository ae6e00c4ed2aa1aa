package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.NoVariablesBinding;

/** The data binding of layout summary_program_item, as the car wash's binder mapper makes it. */
public class SummaryProgramItemBinding extends NoVariablesBinding {
  public SummaryProgramItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
