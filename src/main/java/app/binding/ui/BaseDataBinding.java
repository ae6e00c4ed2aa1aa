/*
 * Abstract binding base with no views or variables that only forwards its constructor arguments to
 * ViewDataBinding; SingleViewBindingImpl extends it.
 */
package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
  protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
