/*
 * Declares a binding holding one image view for a feature icon, assigned once by the subclass
 * constructor and exposed as a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FeatureIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView featureIcon;

  protected FeatureIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView featureIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureIcon = featureIcon;
  }
}
