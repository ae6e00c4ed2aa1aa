/*
 * Binds the welcome_activity layout, whose root is a ScrollView. The static id table gives each of
 * the eight views a slot from 1 to 8, and mapBindings fills a nine-slot array with the root at 0.
 * The private constructor casts each slot into the matching parent field. No view is set from
 * data, so executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;
import com.google.android.material.button.MaterialButton;

public class WelcomeActivityBindingImpl extends WelcomeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow this table, not the constructor's parameter order. loginButton is slot 7 yet
    // the first argument, and titleText, from welcomeTitle, is slot 2 yet the last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.welcomeLogo, 1);
    sViewsWithIds.put(R.id.welcomeTitle, 2);
    sViewsWithIds.put(R.id.welcomeInvitation, 3);
    sViewsWithIds.put(R.id.welcomeAlreadyEnrolled, 4);
    sViewsWithIds.put(R.id.welcomeNoInvitation, 5);
    sViewsWithIds.put(R.id.welcomeDivider, 6);
    sViewsWithIds.put(R.id.loginButton, 7);
    sViewsWithIds.put(R.id.signUpButton, 8);
  }

  // views
  @NonNull
  private final ScrollView scrollView;

  private long mDirtyFlags = -1L;

  public WelcomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private WelcomeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[7],
        (MaterialButton) bindings[8],
        (TextView) bindings[4], (View) bindings[6], (TextView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[5],
        (TextView) bindings[2]);
    // The ScrollView root stays private. Clearing its tag removes the marker mapBindings read.
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
