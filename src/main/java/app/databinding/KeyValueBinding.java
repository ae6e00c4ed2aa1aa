/*
 * Declares a binding for a label-and-value row made of two text views and a guideline. All three
 * are held as final public fields, set once by the subclass constructor in the order guideline,
 * label, value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class KeyValueBinding extends ViewDataBinding {
  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final AppCompatTextView itemValue;

  protected KeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline halfGuideline, AppCompatTextView itemLabel, AppCompatTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfGuideline = halfGuideline;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }
}
