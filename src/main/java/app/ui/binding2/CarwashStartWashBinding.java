/*
 * Abstract binding for the start-wash layout, holding title, subtitle and description texts, an
 * icon, and three nested bindings for repeated info items. The constructor forwards component,
 * root and count to ViewDataBinding and stores its seven view arguments in order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarwashStartWashBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final CarwashStartWashInfoItemBinding firstInfoItem;

  @NonNull
  public final CarwashStartWashInfoItemBinding secondInfoItem;

  @NonNull
  public final CarwashStartWashInfoItemBinding thirdInfoItem;

  /**
   * Arguments are stored by position: the fourth to seventh fill the text and icon fields, and the
   * last three fill firstInfoItem, secondInfoItem and thirdInfoItem in that order.
   */
  protected CarwashStartWashBinding(Object component, View resource, int v,
      AppCompatTextView titleText, AppCompatImageView handlerManager,
      AppCompatTextView requestCode, AppCompatTextView keysUnpressed, CarwashStartWashInfoItemBinding
      kIsDebug, CarwashStartWashInfoItemBinding executed, CarwashStartWashInfoItemBinding cs) {
    super(component, resource, v);
    this.titleText = titleText;
    this.iconImage = handlerManager;
    this.subtitleText = requestCode;
    this.descriptionText = keysUnpressed;
    this.firstInfoItem = kIsDebug;
    this.secondInfoItem = executed;
    this.thirdInfoItem = cs;
  }

}
