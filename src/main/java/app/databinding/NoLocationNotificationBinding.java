/*
 * Keeps the action button and notification text of a second notification layout as final handles.
 * Both are located by a subclass and passed in through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NoLocationNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView notificationText;

  protected NoLocationNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatTextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.notificationText = notificationText;
  }
}
