/*
 * Declares the binding for an expandable row with a leading icon, a text and an expand indicator
 * icon. The three views are final fields filled in once by the subclass, in the constructor order
 * expand icon, item icon, text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expandableIcon;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemText;

  protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expandableIcon, AppCompatImageView itemIcon, AppCompatTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableIcon = expandableIcon;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }
}
