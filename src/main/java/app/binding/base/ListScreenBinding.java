/*
 * Abstract data-binding holder for a list screen: title and subtitle text, a RecyclerView, submit
 * and secondary buttons and a progress bar inside a ConstraintLayout root. Subclasses resolve the
 * views and pass them in, and the public final fields give callers direct access without lookups.
 */
package app.binding.base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments follow the field order, and each one is stored as given with no null check of its
   * own.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ProgressBar progressBar, RecyclerView itemList,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatButton secondaryButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
  }
}
