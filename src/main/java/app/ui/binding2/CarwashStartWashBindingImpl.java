/*
 * Concrete binding for the start-wash layout that fills three included info items with text from
 * string resources. The root ScrollView is slot 0, and the LinearLayoutCompat in slot 1 contains
 * the three info-item includes in slots 2 to 4; four id-mapped views take slots 5 to 8. Dirty bits
 * 0 to 2 record changes in each item and bit 3 means rebind all. executeBindings sets the items'
 * titles and descriptions only when bit 3 is set, then runs each item's own bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resource.CarWashIds;
import app.resource.CarWashItemLayouts;
import app.resource.CarWashStrings;
import app.resource.ValueConstants;

public class CarwashStartWashBindingImpl extends CarwashStartWashBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 9 slots: the root, the content layout, three includes and four id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // All three includes use the same item layout, so only the slot number decides which item
    // field each one fills.
    sIncludes.setIncludes(1, 
            new String[] {"carwash_start_wash_info_item", "carwash_start_wash_info_item", "carwash_start_wash_info_item"},
            new int[] {2, 3, 4},
            new int[] {CarWashItemLayouts.carwash_start_wash_info_item, CarWashItemLayouts.carwash_start_wash_info_item, CarWashItemLayouts.carwash_start_wash_info_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarWashIds.start_wash_icon_image, 5);
    sViewsWithIds.put(CarWashIds.start_wash_description_text, 6);
    sViewsWithIds.put(CarWashIds.start_wash_subtitle_text, 7);
    sViewsWithIds.put(CarWashIds.start_wash_title_text, 8);
  }
  @NonNull
  private final LinearLayoutCompat contentLayout;
  @NonNull
  private final ScrollView scrollRoot;

  public CarwashStartWashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CarwashStartWashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields, one per info item, matching localFieldId cases 0 to 2. Note that
    // bindings[4] becomes secondInfoItem and bindings[3] becomes thirdInfoItem.
    super(bindingComponent, root, 3
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (app.ui.binding2.CarwashStartWashInfoItemBinding) bindings[2]
      , (app.ui.binding2.CarwashStartWashInfoItemBinding) bindings[4]
      , (app.ui.binding2.CarwashStartWashInfoItemBinding) bindings[3]
      );
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    // Each info item is registered as nested under this binding.
    setContainedBinding(this.firstInfoItem);
    setContainedBinding(this.secondInfoItem);
    setContainedBinding(this.thirdInfoItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is bit 3, the rebind-all bit that executeBindings checks before setting the item
        // texts.
        mDirtyFlags = 0x8L;
    }
    // The items are invalidated as well, so their own bindings run again.
    firstInfoItem.invalidateAll();
    thirdInfoItem.invalidateAll();
    secondInfoItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work at this level or in any item makes the whole layout report pending work.
    if (firstInfoItem.hasPendingBindings()) {
        return true;
    }
    if (thirdInfoItem.hasPendingBindings()) {
        return true;
    }
    if (secondInfoItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each item receives the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    firstInfoItem.setLifecycleOwner(lifecycleOwner);
    thirdInfoItem.setLifecycleOwner(lifecycleOwner);
    secondInfoItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps the observed item index to one dirty bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeInfoItemOne((app.ui.binding2.CarwashStartWashInfoItemBinding) object, fieldId);
      case 1 :
        return onChangeInfoItemTwo((app.ui.binding2.CarwashStartWashInfoItemBinding) object, fieldId);
      case 2 :
        return onChangeInfoItemThree((app.ui.binding2.CarwashStartWashInfoItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfoItemOne(app.ui.binding2.CarwashStartWashInfoItemBinding ViewModel
      , int fieldId) {
    // Only the ValueConstants.firstValue field id counts; returning true lets the base class
    // schedule a rebind.
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInfoItemTwo(app.ui.binding2.CarwashStartWashInfoItemBinding ViewModel
      , int fieldId) {
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInfoItemThree(app.ui.binding2.CarwashStartWashInfoItemBinding ViewModel
      , int fieldId) {
    if (fieldId == ValueConstants.firstValue) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the rebind-all bit reloads the texts. For example, a change in item one sets just 0x1,
    // and 0x1 & 0x8 is 0, so the strings are not set again, but the item's own bindings still run
    // below.
    if ((dirtyFlags & 0x8L) != 0) {
        // Strings are read from the root view's Resources, so they follow its current
        // configuration.
        firstInfoItem.setTitle(getRoot().getResources().getString(CarWashStrings.first_info_title));
        firstInfoItem.setDescription(getRoot().getResources().getString(CarWashStrings.first_info_description));
        secondInfoItem.setTitle(getRoot().getResources().getString(CarWashStrings.second_info_title));
        secondInfoItem.setDescription(getRoot().getResources().getString(CarWashStrings.second_info_description));
        thirdInfoItem.setTitle(getRoot().getResources().getString(CarWashStrings.third_info_title));
        thirdInfoItem.setDescription(getRoot().getResources().getString(CarWashStrings.third_info_description));
    }
    // Runs each item's pending bindings now, after its new title and description have been set.
    executeBindingsOn(firstInfoItem);
    executeBindingsOn(thirdInfoItem);
    executeBindingsOn(secondInfoItem);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoItemOne
      flag 1 (0x2L): infoItemTwo
      flag 2 (0x4L): infoItemThree
      flag 3 (0x8L): null
    flag mapping end*/
}
