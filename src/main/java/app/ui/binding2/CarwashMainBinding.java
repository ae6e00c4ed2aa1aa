/*
 * Abstract binding for the main car wash screen. It holds the screen's frame layouts, spacer and
 * header text, plus six nested bindings for included sub-layouts such as authorization, start wash
 * and fast-drive info. The constructor forwards component, root and count to ViewDataBinding and
 * stores its sixteen view arguments in order. The static inflate methods build the binding from
 * the carwash_main layout with a LayoutInflater and leave it detached from any parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.CarWashItemLayouts;

public abstract class CarwashMainBinding extends ViewDataBinding {

  @NonNull
  public final AuthorizationLayoutBinding authorizationLayout;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final FrameLayout startWashContainer;

  @NonNull
  public final CarwashStartWashBinding fastDriveInfo;

  @NonNull
  public final CarwashFastDriveInfoBinding inProgress;

  @NonNull
  public final FrameLayout stayOutsideContainer;

  @NonNull
  public final CarwashWashFinishedBinding startWash;

  @NonNull
  public final CarwashBindingBase stayOutside;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final FrameLayout frameSeven;

  @NonNull
  public final FrameLayout frameEight;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final FinishedBinding washFinished;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Arguments are stored by position: the fourth becomes authorizationLayout and the last becomes
   * rootContainer, with the subclass supplying them from its bindings array.
   */
  protected CarwashMainBinding(Object component, View resource, int v, AuthorizationLayoutBinding valueReceived,
      View errorMessage, FrameLayout bContinue, CarwashStartWashBinding state,
      CarwashFastDriveInfoBinding finished, FrameLayout isValid, CarwashWashFinishedBinding isHidden,
      CarwashBindingBase view, FrameLayout b, FrameLayout unregister, FrameLayout map,
      FrameLayout freeze, FrameLayout bFalse, AppCompatTextView defaultApplicationName,
      FinishedBinding bundle, FrameLayout pIO) {
    super(component, resource, v);
    this.authorizationLayout = valueReceived;
    this.topSpacer = errorMessage;
    this.startWashContainer = bContinue;
    this.fastDriveInfo = state;
    this.inProgress = finished;
    this.stayOutsideContainer = isValid;
    this.startWash = isHidden;
    this.stayOutside = view;
    this.frameFour = b;
    this.frameFive = unregister;
    this.frameSix = map;
    this.frameSeven = freeze;
    this.frameEight = bFalse;
    this.headerText = defaultApplicationName;
    this.washFinished = bundle;
    this.rootContainer = pIO;
  }

  @NonNull
  public static CarwashMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DatabindingComponent.
   * Default value is {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static CarwashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToParent return the inflated root unattached, so the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<CarwashMainBinding>inflateInternal(inflater, CarWashItemLayouts.carwash_main, null, false, component);
  }

}
