package programsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.NoVariablesBinding;

/** The binding of a program row (layout carwash_program_item), as the programs' binder mapper makes it. */
public class DalvoTiaViewPaymentCarWashProgramItemBinding extends NoVariablesBinding {
  public DalvoTiaViewPaymentCarWashProgramItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
