/*
 * Holds the single button of a list row; the subclass constructor supplies it from the views it
 * finds in the inflated layout, and it never changes afterwards.
 */
package ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the button list item: one button.
 */
public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonView;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the subclass's cast view.
    this.buttonView = buttonView;
  }
}
