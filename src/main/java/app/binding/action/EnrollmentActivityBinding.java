/*
 * Declares the enrollment activity's binding: three views, one bindable view action, and a static
 * inflate. The inflate returns the binding that DataBindingUtil resolves for enrollment_activity.
 * The subclass stores the action and attaches the nested error's retry button to it.
 */
package app.binding.action;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;

import navigation.EnrollmentViewAction;

/**
 * Binding of enrollment_activity: the confirmation step's container, the progress and the full-screen
 * error, whose retry button calls the bound view action.
 */
public abstract class EnrollmentActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FullScreenErrorBinding fullScreenError;

  /**
   * This stays null until it is set. The retry listener reads it at click time, so a click before
   * setViewAction does nothing.
   */
  @Bindable
  protected EnrollmentViewAction viewAction;

  protected EnrollmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ProgressBar loadingView, FullScreenErrorBinding fullScreenError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.loadingView = loadingView;
    this.fullScreenError = fullScreenError;
  }

  public abstract void setViewAction(@Nullable EnrollmentViewAction viewAction);

  @Nullable
  public EnrollmentViewAction getViewAction() {
    return viewAction;
  }

  @NonNull
  public static EnrollmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent and is not attached, so the caller must add getRoot() to its
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.enrollment_activity, null, false);
  }
}
