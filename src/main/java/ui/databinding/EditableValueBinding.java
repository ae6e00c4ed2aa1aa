/*
 * Base of the two-text rows: a subclass hands in the value view and the hint view, and this class
 * keeps both as final fields that callers fill in directly.
 */
package ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the value list item: the value and the hint naming it.
 */
public abstract class EditableValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView hintView;

  protected EditableValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView valueView,
      AppCompatTextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Argument order matters: the first view becomes valueView and the second becomes hintView.
    this.valueView = valueView;
    this.hintView = hintView;
  }
}
