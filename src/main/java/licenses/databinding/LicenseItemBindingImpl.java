/*
 * Fills the licence row's three text views from the bound License. setLicense and invalidateAll
 * set bits in a dirty mask and request a rebind. executeBindings reads and clears the mask under
 * the lock, then writes all three texts if either bit was set. Bit 0x1 marks a new license and 0x2
 * a full invalidation.
 */
package licenses.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.license.License;

public class LicenseItemBindingImpl extends LicenseItemBinding {
  /** Variable id of license in the app's BR. */
  static final int BR_LICENSE = 6;

  private long mDirtyFlags = -1L;

  public LicenseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: the root at index 0 and the three text views at 1 to 3, which the
    // private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private LicenseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.libraryName.setTag(null);
    this.artifact.setTag(null);
    this.licenseType.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind writes the texts even when no license has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so any earlier bits are dropped; 0x2 alone is enough because
      // executeBindings tests both bits.
      mDirtyFlags = 0x2L;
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
    if (BR_LICENSE == variableId) {
      setLicense((License) variable);
      return true;
    }
    // Any other variable id is refused.
    return false;
  }

  @Override
  public void setLicense(@Nullable License license) {
    this.mLicense = license;
    synchronized (this) {
      // The OR keeps a pending invalidation bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR_LICENSE);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under the same lock as the setters means that a license set during
    // binding leaves a fresh bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    License license = mLicense;
    // For example, after setLicense the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three texts
    // are rewritten. With a null license, each text gets null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(libraryName, license != null ? license.getLibraryName() : null);
      TextViewBindingAdapter.setText(artifact, license != null ? license.getArtifact() : null);
      TextViewBindingAdapter.setText(licenseType, license != null ? license.getLicenseType() : null);
    }
  }
}
