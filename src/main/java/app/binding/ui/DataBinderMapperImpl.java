/*
 * Resolves the fuel payment layouts in two steps. LAYOUTS turns a layout id into a slot from 1 to
 * 10, and the switch builds that slot's binding on the given root. An unknown id reads as 0 from
 * the SparseIntArray, falls to default, and returns null. collectDependencies names one more
 * mapper to be registered alongside this one.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.fuel6.FuelLayoutIds;

/**
 * Maps the fuel payment screens' layouts (area A17) to their bindings, as the data-binding compiler
 * would for this package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 10 matches the ten entries below. If two keys were equal, SparseIntArray would
   * keep only the slot put last.
   */
  private static final SparseIntArray LAYOUTS = new SparseIntArray(10);

  static {
    LAYOUTS.put(FuelLayoutIds.stepProgressLayout, 1);
    LAYOUTS.put(FuelLayoutIds.recyclerListLayout, 2);
    LAYOUTS.put(FuelLayoutIds.paymentForm, 3);
    LAYOUTS.put(FuelLayoutIds.fuelDetailsLayout, 4);
    // Slot 5 takes its key from OdometerResources rather than FuelLayoutIds. The switch builds it
    // as OtpLayoutBindingImpl.
    LAYOUTS.put(odometer.OdometerResources.layoutId, 5);
    LAYOUTS.put(FuelLayoutIds.screenLayout, 6);
    LAYOUTS.put(FuelLayoutIds.summaryPaymentConfirmation, 7);
    LAYOUTS.put(FuelLayoutIds.summaryLoading, 8);
    LAYOUTS.put(FuelLayoutIds.divider, 9);
    LAYOUTS.put(FuelLayoutIds.summaryPaymentTransactionRow, 10);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, FuelLayoutIds.divider maps to 9 and builds SingleViewBindingImpl. An unmapped
    // id gives get() its default of 0, which matches no case.
    switch (LAYOUTS.get(layoutId)) {
      case 1: return new StepProgressBindingImpl(component, view);
      case 2: return new RecyclerListBindingImpl(component, view);
      case 3: return new FuelPaymentFormBindingImpl(component, view);
      case 4: return new FuelDetailsBindingImpl(component, view);
      case 5: return new app.databinding.otp.OtpLayoutBindingImpl(component, view);
      case 6: return new TalveBexBinding(component, view);
      case 7: return new ImageTextRowBinding(component, view);
      case 8: return new LoadingSummaryBinding(component, view);
      case 9: return new SingleViewBindingImpl(component, view);
      case 10: return new PaymentTotalsBinding(component, view);
      default: return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the one dependency it returns: the rescommons mapper, whose layouts
    // can then resolve as well.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }
}
