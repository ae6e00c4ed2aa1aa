/*
 * Declares a binding for a single-text list item whose root is a LinearLayoutCompat. Both the text
 * view and that root are kept as final public fields, assigned by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public final LinearLayoutCompat itemRoot;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemText, LinearLayoutCompat itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.itemRoot = itemRoot;
  }
}
