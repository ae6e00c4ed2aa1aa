/*
 * Concrete binding for the fuel details layout. Each setter stores its variable, sets a dirty bit,
 * notifies observers and requests a rebind; executeBindings later consumes the bits. fuelState
 * (0x1) drives visibilities, text resources and the pump id text, and detailState (0x2) is only
 * read when the submit button is clicked. 0x4 marks full invalidation, which also attaches the
 * click listener. A click forwards to the presenter's unlock callback when both the presenter and
 * that callback are non-null.
 */
package app.binding.ui;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorronex.business.fuel.common.FuelProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.bindings2.TextViewBindings;
import app.fueling.screen.FuelingScreenState;
import app.fuel6.AppResourceIds;
import app.fuel6.FuelProcessPresenter;
import app.fuel6.FuelValueConstants;
import ui.click.ClickDelegate;

public class FuelDetailsBindingImpl extends FuelDetailsBinding implements ClickDelegate.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Four views without binding tags are located by id into slots 7 to 10; slots 0 to 6 come from
    // the layout's tags, 11 slots in total.
    sViewsWithIds.put(AppResourceIds.containerId, 7);
    sViewsWithIds.put(AppResourceIds.summaryId, 8);
    sViewsWithIds.put(AppResourceIds.startGuideId, 9);
    sViewsWithIds.put(AppResourceIds.endGuideId, 10);
  }

  private final View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 means fuelState changed, 0x2 means detailState changed, 0x4 means everything is
   * invalid; the value is -1 until invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public FuelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FuelDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: for example, the root
    // ScrollView is slot 0 and valueText is slot 1.
    super(bindingComponent, root, 0, (Button) bindings[6], (ScrollView) bindings[0], (AppCompatTextView) bindings[5], (Guideline) bindings[9], (ConstraintLayout) bindings[8], (FuelProgressBar) bindings[2], (FrameLayout) bindings[7], (Guideline) bindings[10], (TextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);

    this.submitButton.setTag(null);
    this.scrollView.setTag(null);
    this.titleText.setTag(null);
    this.progressBar.setTag(null);
    this.priceText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);

    setRootTag(root);
    mCallback1 = new ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // FuelValueConstants.state routes to the FuelingScreenState setter and viewModel to the
    // presenter setter; any other id returns false so the caller knows it was not handled.
    if (FuelValueConstants.state == variableId) {
      setFuelState((FuelingScreenState) variable);
    } else if (FuelValueConstants.viewModel == variableId) {
      setDetailState((FuelProcessPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailState(@Nullable FuelProcessPresenter DetailState) {
    this.detailState = DetailState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(FuelValueConstants.viewModel);
    super.requestRebind();
  }

  @Override
  public void setFuelState(@Nullable FuelingScreenState FuelState) {
    this.fuelState = FuelState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(FuelValueConstants.state);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads detailState at click time rather than at bind time, so a swapped presenter takes effect
   * on the next click with no rebind work. A null presenter or a null callback makes the click do
   * nothing.
   */
  @Override
  public final void onItemClick(int sourceView, View sender) {
    final FuelProcessPresenter detailState = this.detailState;
    boolean isResolved = (detailState != null);

    if (isResolved) {
      final Function0<Unit> onUnlockRequested = detailState.getOnUnlockRequested();

      boolean isResolved1 = (onUnlockRequested != null);

      if (isResolved1) {
        onUnlockRequested.invoke();
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final FuelingScreenState fuelState = this.fuelState;
    // Defaults used when fuelState is null: 0 for every int, which for setVisibility means
    // View.VISIBLE, and null for the pump id text.
    int submitButtonVisibility = 0;
    int titleTextStringRes = 0;
    String priceTextPumpIdText = null;
    int progressBarVisibility = 0;
    int valueTextStringRes = 0;
    int labelTextVisibility = 0;

    // Mask 0x5 covers a fuelState change (0x1) or full invalidation (0x4). For example, after only
    // setDetailState the bits are 0x2, and 0x2 & 0x5 == 0, so no view is touched.
    if ((dirtyFlags & 0x5L) != 0) {
      if (fuelState != null) {
        // read fuelState.startMargin
        submitButtonVisibility = fuelState.getStartMargin();
        // read fuelState.titleRes
        titleTextStringRes = fuelState.getTitleRes();
        // read fuelState.pumpIdText
        priceTextPumpIdText = fuelState.getPumpIdText();
        // read fuelState.bottomMargin
        progressBarVisibility = fuelState.getBottomMargin();
        // read fuelState.topMargin
        labelTextVisibility = fuelState.getTopMargin();
        // read fuelState.subtitleRes
        valueTextStringRes = fuelState.getSubtitleRes();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.submitButton.setVisibility(submitButtonVisibility);
      // Title and value texts take resource ids through TextViewBindings.setSafeTextRes, which
      // also receives 0 when fuelState is null.
      TextViewBindings.setSafeTextRes(this.titleText, titleTextStringRes);
      this.progressBar.setVisibility(progressBarVisibility);
      TextViewBindingAdapter.setText(this.priceText, priceTextPumpIdText);
      this.labelText.setVisibility(labelTextVisibility);
      TextViewBindings.setSafeTextRes(this.valueText, valueTextStringRes);
    }
    // The listener is attached only on full invalidation, which the constructor's invalidateAll
    // guarantees for the first pass; later variable changes never reattach it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.submitButton.setOnClickListener(this.mCallback1);
    }
  }
}
