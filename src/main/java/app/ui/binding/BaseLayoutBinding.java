package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the wash type row's binding (layout summary_wash_type_item): its title, the two options with the space
 * between them, and the row.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat container;

  protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, Space spacer,
      RadioButton firstOption, RadioButton secondOption, AppCompatTextView title, LinearLayoutCompat container) {
    super(bindingComponent, root, localFieldCount);
    this.spacer = spacer;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.title = title;
    this.container = container;
  }
}
