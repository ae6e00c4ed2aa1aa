/*
 * Declares a binding whose only state is a bindable MyLocationButtonInteractor. The concrete
 * subclass implements setInteractor, which stores the field and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorronex.business.map.interactors.MyLocationButtonInteractor;

public abstract class MyLocationButtonBinding extends ViewDataBinding {
  @Bindable
  protected MyLocationButtonInteractor interactor;

  protected MyLocationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInteractor(@Nullable MyLocationButtonInteractor interactor);
}
