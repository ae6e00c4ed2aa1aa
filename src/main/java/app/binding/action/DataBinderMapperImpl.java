/*
 * Resolves two layouts by comparing the id directly: enrollment_activity and
 * enrollment_confirmation each get a new Impl wrapped around the given root. Any other id returns
 * null, which leaves the lookup to other mappers.
 */
package app.binding.action;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;

/**
 * Maps the payment enrollment's layouts to their bindings (the mapper that the data-binding
 * compiler would generate for app.binding.action).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.enrollment_activity) return new EnrollmentActivityBindingImpl(component, view);
    if (layoutId == R.layout.enrollment_confirmation) return new ConfirmationBindingImpl(component, view);
    return null;
  }

  /**
   * Multi-root layouts and tag lookups are not handled here. The null, 0 and null results below
   * all mean "none".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
