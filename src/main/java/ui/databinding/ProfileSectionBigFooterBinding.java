/*
 * Binds the large spacer at the end of the profile list. Its layout has no child views with ids,
 * so mapBindings is asked only for the root, and the returned array goes unused. Construction tags
 * the root with this binding and requests one rebind, which merely resets the dirty flag.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of profile_section_big_footer: the space at the end of the list, no views of its own.
 */
public class ProfileSectionBigFooterBinding extends PlaceholderBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1L;

  public ProfileSectionBigFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
  }

  private ProfileSectionBigFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 marks the single pending rebind. The field starts at -1, so hasPendingBindings
        // already reports true before the constructor reaches invalidateAll.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
