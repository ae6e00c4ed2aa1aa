/*
 * Declares the form-content layout's widgets as public final fields, so callers reach each view
 * directly without lookups. The protected constructor sets every field once, from views that a
 * concrete subclass such as FormContentBindingImpl has already located. Both inflate overloads
 * build an instance from LayoutIds2.formContent. The layout carries two input pairs, each a
 * TextInputLayout with its edit field, and reaches its toolbar as a nested ToolbarBinding rather
 * than as a plain view.
 */
package app.cyvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.bindings.LayoutIds2;
import app.common.ToolbarBinding;

/**
 * Abstract, so only a subclass that knows where each view sits can fill the fields; it adds no
 * binding logic of its own.
 */
public abstract class FormContentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditText secondInputField;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * The argument order must match the casts in the subclass. Several arguments share a type, such
   * as the three AppCompatTextViews, so a swap would still compile but bind the wrong views;
   * _localFieldCount is 1 in FormContentBindingImpl, for the toolbar.
   */
  protected FormContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText inputField, Guideline guideline,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText,
      FrameLayout container, AppCompatButton submitButton, ToolbarBinding toolbar,
      AppCompatImageView imageView, CoordinatorLayout coordinatorLayout,
      TextInputLayout secondInputLayout, TextInputEditText secondInputField,
      Guideline secondGuideline, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.container = container;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.coordinatorLayout = coordinatorLayout;
    this.secondInputLayout = secondInputLayout;
    this.secondInputField = secondInputField;
    this.secondGuideline = secondGuideline;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static FormContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FormContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the inflated root is not added to any
    // view group and the caller must attach getRoot() itself.
    return ((FormContentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds2.formContent, null, false, component));
  }
}
