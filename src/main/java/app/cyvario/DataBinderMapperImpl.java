/*
 * Resolves the three form layouts. LAYOUTS maps each layout id to a value from 1 to 3, and the
 * switch builds the matching binding. Any other id reads as 0 and yields null. collectDependencies
 * adds the rescommons mapper so that it is registered as well.
 */
package app.cyvario;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.bindings.LayoutIds2;
import app.cyvario.databinding.FormContentBindingImpl;
import app.cyvario.databinding.LoginFormBindingImpl;
import app.cyvario.databinding.OtpFormBindingImpl;

/**
 * Maps the login, SMS-code and password-reset forms to their bindings (the mapper that the
 * data-binding compiler would generate for app.cyvario.databinding).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 3 allows one entry per form. The keys come from LayoutIds2, which copies the
   * R.layout values.
   */
  private static final SparseIntArray LAYOUTS = new SparseIntArray(3);

  static {
    LAYOUTS.put(LayoutIds2.formContent, 1);
    LAYOUTS.put(LayoutIds2.loginForm, 2);
    LAYOUTS.put(LayoutIds2.otpForm, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, otpForm maps to 3 and builds an OtpFormBindingImpl. An unmapped id maps to 0,
    // falls to default, and returns null.
    switch (LAYOUTS.get(layoutId)) {
      case 1: return new FormContentBindingImpl(component, view);
      case 2: return new LoginFormBindingImpl(component, view);
      case 3: return new OtpFormBindingImpl(component, view);
      default: return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts and tag lookups are not mapped by this mapper.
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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }
}
