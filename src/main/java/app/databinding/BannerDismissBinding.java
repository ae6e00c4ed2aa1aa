/*
 * Declares a binding for a layout with a dismiss image and a constraint-layout root. Both views
 * are final public fields, assigned once by the subclass constructor and read directly by callers
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BannerDismissBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ConstraintLayout root;

  protected BannerDismissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dismissButton, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.root = root;
  }
}
