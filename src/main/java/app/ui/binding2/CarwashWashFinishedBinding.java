/*
 * Abstract binding for the wash-finished layout, holding an action button, a status text, and
 * three nested bindings for a header item, a footer and an info item. The constructor forwards
 * component, root and count to ViewDataBinding and stores its five view arguments in order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarwashWashFinishedBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CarwashHeaderItemBinding headerItem;

  @NonNull
  public final DalvoTiaFragmentImpl footerItem;

  @NonNull
  public final CarwashInfoItemBinding infoItem;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Arguments are stored by position: the fourth to eighth become actionButton, headerItem,
   * footerItem, infoItem and statusText.
   */
  protected CarwashWashFinishedBinding(Object component, View resource, int v,
      AppCompatButton minify, CarwashHeaderItemBinding authorizationCode,
      DalvoTiaFragmentImpl id, CarwashInfoItemBinding appCompatTextView, AppCompatTextView
      applicationName) {
    super(component, resource, v);
    this.actionButton = minify;
    this.headerItem = authorizationCode;
    this.footerItem = id;
    this.infoItem = appCompatTextView;
    this.statusText = applicationName;
  }

}
