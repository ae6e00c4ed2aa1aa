package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;

/**
 * Maps the welcome screen's layout to its binding (the mapper that the data-binding compiler would
 * generate for app.databinding), until the app's own mapper joins the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.welcome_activity && "layout/welcome_activity_0".equals(view.getTag())) {
      return new WelcomeActivityBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/welcome_activity_0".equals(tag) ? R.layout.welcome_activity : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
