/*
 * Holds the two views of a layout that pairs a FrameLayout with a ComposeView. Subclasses find
 * both views and pass them in, and the other constructor arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeFrameBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout frameLayout;

  protected ComposeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.frameLayout = frameLayout;
  }
}
