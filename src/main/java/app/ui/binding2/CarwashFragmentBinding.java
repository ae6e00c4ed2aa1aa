/*
 * Binds a ScrollView layout holding a LinearLayoutCompat, five named views and an included
 * CarwashStartWashInfoBinding, and keeps that child binding in step with the parent. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to the child, and a
 * change the child reports sets a dirty bit on the parent. Bit 0x2 marks a full invalidation and
 * bit 0x1 a change in the child; executeBindings clears both and then runs the child's bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resource.CarWashItemLayouts;
import app.resource.ValueConstants;
import app.resource.ViewIds;

public class CarwashFragmentBinding extends CarwashBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  static {
    // Eight binding slots: 0 is the ScrollView, 1 the LinearLayoutCompat that holds the include, 2
    // the included binding, and 3 to 7 the views from viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(
      8);

    // The included layout sits inside slot 1 and its binding is stored at slot 2, which the
    // constructor casts to CarwashStartWashInfoBinding.
    includedLayouts.setIncludes(1, new String[] {"carwash_start_wash_info"},
      new int[] {2},new int[] {CarWashItemLayouts.carwash_start_wash_info});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.priceText, 3);

    viewIdMap.put(ViewIds.iconView, 4);

    viewIdMap.put(ViewIds.subtitleText, 5);

    viewIdMap.put(ViewIds.titleText, 6);

    viewIdMap.put(ViewIds.actionButton, 7);

  }


  public CarwashFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private CarwashFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: index 0 of the observed fields is the included binding, which is the index
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
      , (AppCompatImageView) bindings[4]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[5]
      , (AppCompatButton) bindings[7]
      , (CarwashStartWashInfoBinding) bindings[2]
      , (AppCompatTextView) bindings[3]
      );
    // Registers this binding as the container of the included one, so rebind requests from the
    // child are routed through this parent.
    setContainedBinding(this.washInfoBinding);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind also refreshes the included views.
    washInfoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the child alone is enough to report pending bindings, even when this
    // binding's own flags are clear.
    if (washInfoBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    washInfoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWashInfo((CarwashStartWashInfoBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a field id equal to ValueConstants.firstValue marks the parent dirty with 0x1 and returns
   * true; any other id is ignored.
   */
  private boolean onChangeWashInfo(CarwashStartWashInfoBinding WashInfo, int fieldId) {
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the included views are brought up to date within the
    // same pass as the parent.
    ViewDataBinding.executeBindingsOn(washInfoBinding);
  }
}
