/*
 * Abstract binding for a form screen: a title, a TextInputLayout wrapping an edit field, a submit
 * button and two guidelines inside a ConstraintLayout. The static inflate methods build the
 * binding from the formScreen layout, and the data-binding library picks the concrete class that
 * wires the views.
 */
package app.binding.form;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vehicle.manual2.FormLayouts;

public abstract class FormScreenBinding extends ViewDataBinding {

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, AppCompatTextView titleText,
      TextInputEditText inputField, TextInputLayout inputLayout, AppCompatButton submitButton,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set in DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToParent mean the returned root view is detached, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FormScreenBinding>inflateInternal(inflater, FormLayouts.formScreen, null, false, component);
  }
}
