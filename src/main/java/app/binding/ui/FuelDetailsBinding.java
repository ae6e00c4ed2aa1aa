/*
 * Abstract binding for a fuel details layout. It exposes eleven views as final fields and two
 * bindable variables, a FuelProcessPresenter and a FuelingScreenState, whose setters subclasses
 * implement. The static inflate methods inflate the layout FuelLayoutIds.fuelDetailsLayout and
 * cast the result to this type, so that layout's generated binding must be a subclass.
 */
package app.binding.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronex.business.fuel.common.FuelProgressBar;

import app.fueling.screen.FuelingScreenState;
import app.fuel6.FuelLayoutIds;
import app.fuel6.FuelProcessPresenter;

public abstract class FuelDetailsBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ConstraintLayout summary;

  @NonNull
  public final FuelProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The implementation reads this only when the submit button is clicked; changing it feeds no
   * view update.
   */
  @Bindable
  protected FuelProcessPresenter detailState;

  /**
   * Source of the texts and visibilities written in executeBindings; when it is null, every bound
   * value falls back to zero or null.
   */
  @Bindable
  protected FuelingScreenState fuelState;

  protected FuelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ScrollView scrollView, AppCompatTextView titleText,
      Guideline startGuide, ConstraintLayout summary, FuelProgressBar progressBar,
      FrameLayout container, Guideline endGuide, TextView priceText, AppCompatTextView labelText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.startGuide = startGuide;
    this.summary = summary;
    this.progressBar = progressBar;
    this.container = container;
    this.endGuide = endGuide;
    this.priceText = priceText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setDetailState(@Nullable FuelProcessPresenter detailState);

  public abstract void setFuelState(@Nullable FuelingScreenState fuelState);

  /**
   * Passes the process-wide default DataBindingComponent, which may be null, to inflateWith.
   */
  @NonNull
  public static FuelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuelDetailsBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching (null, false), so the caller must add the
    // returned root view itself.
    return (FuelDetailsBinding)inflateInternal(inflater, FuelLayoutIds.fuelDetailsLayout, null, false, bindingComponent);
  }
}
