package carddetailsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.NoVariablesBinding;

/** The data binding of the fuel-card step's layout, as its binder mapper makes it; the step itself uses its view binding. */
public class CardDetailsFragmentBindingImpl extends NoVariablesBinding {
  public CardDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
