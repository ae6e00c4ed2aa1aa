/*
 * Abstract data-binding holder for a layout made of an included toolbar binding and a FrameLayout
 * container. Subclasses resolve both views from the inflated hierarchy and pass them to the
 * constructor, and the references never change after that.
 */
package app.binding.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.common.AppBarBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarBinding includedToolbar;

  protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppBarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedToolbar = includedToolbar;
  }
}
