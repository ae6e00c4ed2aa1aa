/*
 * Base of the licence row binding. It holds the three text views that the subclass constructor
 * passes in, and the bound License, which the subclass setter stores and its bindings read. The
 * getter returns the last value set, or null before that.
 */
package licenses.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.license.License;

/**
 * Binding of license_item: one licence row, filled from its license variable.
 */
public abstract class LicenseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView libraryName;

  @NonNull
  public final TextView artifact;

  @NonNull
  public final TextView licenseType;

  @Bindable
  protected License mLicense;

  protected LicenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView libraryName, TextView artifact, TextView licenseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryName = libraryName;
    this.artifact = artifact;
    this.licenseType = licenseType;
  }

  public abstract void setLicense(@Nullable License license);

  @Nullable
  public License getLicense() {
    return mLicense;
  }
}
