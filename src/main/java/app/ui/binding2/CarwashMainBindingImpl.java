/*
 * Concrete binding for the main screen that wires six included sub-layout bindings under one
 * parent. Static tables place each include inside a containing view slot and locate three plain
 * views by id. mapBindings fills a 16-slot array, which the private constructor casts into the
 * base fields before registering each nested binding with setContainedBinding. Dirty bits 0 to 5
 * record changes reported by each nested binding, and bit 6 means rebind everything;
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on all
 * six nested bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resource.CarWashIds;
import app.resource.CarWashItemLayouts;
import app.resource.ValueConstants;

public class CarwashMainBindingImpl extends CarwashMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is one entry per slot of the bindings array, and only slots that contain an include
    // get a setIncludes call.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Slot 0 contains the authorization_layout include, whose binding is stored in slot 13.
    sIncludes.setIncludes(0, 
            new String[] {"authorization_layout"},
            new int[] {13},
            new int[] {CarWashItemLayouts.authorization_layout});
    // The remaining includes follow the same pattern: slots 1, 2, 4, 5 and 6 each contain one
    // include, bound into slots 8 to 12.
    sIncludes.setIncludes(1, 
            new String[] {"carwash_start_wash"},
            new int[] {8},
            new int[] {CarWashItemLayouts.carwash_start_wash});
    sIncludes.setIncludes(2, 
            new String[] {"carwash_fast_drive_info"},
            new int[] {9},
            new int[] {CarWashItemLayouts.carwash_fast_drive_info});
    sIncludes.setIncludes(4, 
            new String[] {"carwash_stay_outside"},
            new int[] {10},
            new int[] {CarWashItemLayouts.carwash_stay_outside});
    sIncludes.setIncludes(5, 
            new String[] {"carwash_in_progress"},
            new int[] {11},
            new int[] {CarWashItemLayouts.carwash_in_progress});
    sIncludes.setIncludes(6, 
            new String[] {"carwash_wash_finished"},
            new int[] {12},
            new int[] {CarWashItemLayouts.carwash_wash_finished});
    // Slots 7, 14 and 15 hold plain views found by id; slots 8 to 13 come from the includes, which
    // leaves 0 to 6 for the containing frames.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarWashIds.main_top_spacer, 7);
    sViewsWithIds.put(CarWashIds.main_frame_five, 14);
    sViewsWithIds.put(CarWashIds.main_header_text, 15);
  }

  public CarwashMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 covers slots 0 to 15: seven frames, six nested bindings and three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CarwashMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observed fields, one per nested binding, and matches localFieldId cases 0
    // to 5 in onFieldChange. The casts decide which slot feeds which field; for example,
    // bindings[13], the authorization include, becomes authorizationLayout, and bindings[0]
    // becomes frameSeven.
    super(bindingComponent, root, 6
      , (app.ui.binding2.AuthorizationLayoutBinding) bindings[13]
      , (android.view.View) bindings[7]
      , (android.widget.FrameLayout) bindings[3]
      , (app.ui.binding2.CarwashStartWashBinding) bindings[9]
      , (app.ui.binding2.CarwashFastDriveInfoBinding) bindings[11]
      , (android.widget.FrameLayout) bindings[5]
      , (app.ui.binding2.CarwashWashFinishedBinding) bindings[8]
      , (app.ui.binding2.CarwashBindingBase) bindings[10]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[14]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (app.ui.binding2.FinishedBinding) bindings[12]
      , (android.widget.FrameLayout) bindings[6]
      );
    // setContainedBinding records this binding as the container of each nested one.
    setContainedBinding(this.authorizationLayout);
    this.startWashContainer.setTag(null);
    setContainedBinding(this.fastDriveInfo);
    setContainedBinding(this.inProgress);
    this.stayOutsideContainer.setTag(null);
    setContainedBinding(this.startWash);
    setContainedBinding(this.stayOutside);
    this.frameFour.setTag(null);
    this.frameSix.setTag(null);
    this.frameSeven.setTag(null);
    this.frameEight.setTag(null);
    setContainedBinding(this.washFinished);
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is bit 6, the rebind-all bit, and assigning it clears any of bits 0 to 5 already
        // set.
        mDirtyFlags = 0x40L;
    }
    // Each nested binding is invalidated too, so the next pass rebinds the whole tree and not just
    // this level.
    startWash.invalidateAll();
    fastDriveInfo.invalidateAll();
    stayOutside.invalidateAll();
    inProgress.invalidateAll();
    washFinished.invalidateAll();
    authorizationLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This level's flags are checked first; after that, any nested binding with pending work
        // makes the screen report pending work as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (startWash.hasPendingBindings()) {
        return true;
    }
    if (fastDriveInfo.hasPendingBindings()) {
        return true;
    }
    if (stayOutside.hasPendingBindings()) {
        return true;
    }
    if (inProgress.hasPendingBindings()) {
        return true;
    }
    if (washFinished.hasPendingBindings()) {
        return true;
    }
    if (authorizationLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value, because the screen declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Every nested binding receives the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    startWash.setLifecycleOwner(lifecycleOwner);
    fastDriveInfo.setLifecycleOwner(lifecycleOwner);
    stayOutside.setLifecycleOwner(lifecycleOwner);
    inProgress.setLifecycleOwner(lifecycleOwner);
    washFinished.setLifecycleOwner(lifecycleOwner);
    authorizationLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index of the observed nested binding, and each case sets one dirty bit;
    // for example, case 1, the authorization layout, sets 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeInProgress((app.ui.binding2.CarwashFastDriveInfoBinding) object, fieldId);
      case 1 :
        return onChangeAuthorizationLayout((app.ui.binding2.AuthorizationLayoutBinding) object, fieldId);
      case 2 :
        return onChangeStayOutside((app.ui.binding2.CarwashBindingBase) object, fieldId);
      case 3 :
        return onChangeStartWash((app.ui.binding2.CarwashWashFinishedBinding) object, fieldId);
      case 4 :
        return onChangeFastDriveInfo((app.ui.binding2.CarwashStartWashBinding) object, fieldId);
      case 5 :
        return onChangeWashFinished((app.ui.binding2.FinishedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInProgress(app.ui.binding2.CarwashFastDriveInfoBinding ViewModel
      , int fieldId) {
    // Only the ValueConstants.firstValue field id marks the screen dirty. Returning true asks the
    // base class to schedule a rebind, while any other id returns false and requests nothing.
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthorizationLayout(app.ui.binding2.AuthorizationLayoutBinding ViewModel
      , int fieldId) {
    // Sets bit 1 (0x2) under the same rule; the other handlers use bits 0, 2, 3, 4 and 5.
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStayOutside(app.ui.binding2.CarwashBindingBase ViewModel
      , int fieldId) {
    // Bit 2 (0x4) belongs to stayOutside.
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStartWash(app.ui.binding2.CarwashWashFinishedBinding ViewModel
      , int fieldId) {
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFastDriveInfo(app.ui.binding2.CarwashStartWashBinding ViewModel
      , int fieldId) {
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWashFinished(app.ui.binding2.FinishedBinding ViewModel
      , int fieldId) {
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared and never tested, so every pass runs all six nested bindings,
    // whichever one changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each nested binding's pending work immediately, within this pass.
    executeBindingsOn(startWash);
    executeBindingsOn(fastDriveInfo);
    executeBindingsOn(stayOutside);
    executeBindingsOn(inProgress);
    executeBindingsOn(washFinished);
    executeBindingsOn(authorizationLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inProgress
      flag 1 (0x2L): authorizationLayout
      flag 2 (0x4L): stayOutside
      flag 3 (0x8L): startWash
      flag 4 (0x10L): fastDriveInfo
      flag 5 (0x20L): washFinished
      flag 6 (0x40L): null
    flag mapping end*/
}
