/*
 * Abstract binding for a layout holding an included toolbar, a StepProgressView and a FrameLayout
 * content area; it declares no bindable variables. The static inflate methods inflate
 * FuelLayoutIds.stepProgressLayout and cast the result to this type.
 */
package app.binding.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarix.ui.StepProgressView;

import app.common.ToolbarBinding;
import app.fuel6.FuelLayoutIds;

public abstract class StepProgressBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final StepProgressView progress;

  /**
   * A nested binding for the included toolbar layout, not a view; its root is reached through
   * getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected StepProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, FrameLayout content, StepProgressView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.content = content;
    this.progress = progress;
  }

  @NonNull
  public static StepProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepProgressBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached (null, false); the caller attaches the returned root.
    return (StepProgressBinding)inflateInternal(inflater, FuelLayoutIds.stepProgressLayout, null, false, bindingComponent);
  }
}
