package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A part of the car wash purchase screen's binding (CarwashMainBinding). Its views and generated
 * implementation come with the purchase screen, which is not in the build yet.
 */
public abstract class CarwashInfoItemBinding extends ViewDataBinding {
  protected CarwashInfoItemBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
