/*
 * Abstract binding for a list screen layout. It has a header, title, loading indicator,
 * RecyclerView, footer container, action row, retry button and message text, plus two bindable
 * variables: a TorvaTorScreenState for display values and a TorvaTorViewModel used for actions.
 * The static inflate methods inflate FuelLayoutIds.recyclerListLayout and cast the result to this
 * type.
 */
package app.binding.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fuel6.FuelLayoutIds;
import torvator.TorvaTorScreenState;
import torvator.TorvaTorViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

  @NonNull
  public final Button actionsButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextView recyclerTitle;

  @NonNull
  public final ProgressBar recyclerLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerFooter;

  @NonNull
  public final LinearLayout recyclerActions;

  @NonNull
  public final Button recyclerRetry;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Supplies the title resource and the loading, content and empty visibilities read in the
   * implementation's executeBindings.
   */
  @Bindable
  protected TorvaTorScreenState listState;

  /**
   * The implementation reads this only when the retry button is clicked, and then calls refresh()
   * on it.
   */
  @Bindable
  protected TorvaTorViewModel itemState;

  /**
   * Parameter order differs from field order: messageText comes last here, so subclass calls must
   * match this signature, not the field list.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionsButton, ConstraintLayout header, TextView recyclerTitle,
      ProgressBar recyclerLoading, RecyclerView recyclerView, ConstraintLayout recyclerFooter,
      LinearLayout recyclerActions, Button recyclerRetry, ScrollView scrollView,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsButton = actionsButton;
    this.header = header;
    this.messageText = messageText;
    this.recyclerTitle = recyclerTitle;
    this.recyclerLoading = recyclerLoading;
    this.recyclerView = recyclerView;
    this.recyclerFooter = recyclerFooter;
    this.recyclerActions = recyclerActions;
    this.recyclerRetry = recyclerRetry;
    this.scrollView = scrollView;
  }

  public abstract void setListState(@Nullable TorvaTorScreenState listState);

  public abstract void setItemState(@Nullable TorvaTorViewModel itemState);

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent (null, false); the caller attaches the returned root.
    return (RecyclerListBinding)inflateInternal(inflater, FuelLayoutIds.recyclerListLayout, null, false, bindingComponent);
  }
}
