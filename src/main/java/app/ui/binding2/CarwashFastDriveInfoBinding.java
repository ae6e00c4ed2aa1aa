/*
 * Abstract view binding for the fast-drive info layout, holding its Lottie animation view and its
 * title and message text views. The constructor forwards component, root and count to
 * ViewDataBinding and stores the three views in argument order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CarwashFastDriveInfoBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected CarwashFastDriveInfoBinding(Object component, View resource, int v,
      LottieAnimationView view, TextView textView, TextView textView1) {
    super(component, resource, v);
    this.animationView = view;
    this.titleText = textView;
    this.messageText = textView1;
  }

}
