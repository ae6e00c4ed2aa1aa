/*
 * Holds the toolbar include's title, action view and toolbar, found by bind under the AppBarLayout
 * that the including layout passes in, as LicensesBinding does.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.circlek.business.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of toolbar_layout: the toolbar with its title and its action view.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View actionView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull TextView title,
      @NonNull View actionView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.actionView = actionView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The given view must itself be the AppBarLayout, because it is cast; the three ids are then
    // searched in its subtree, so a view with the same id elsewhere on the screen is not picked.
    return new ToolbarLayoutBinding((AppBarLayout) rootView, rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.actionView), rootView.findViewById(R.id.toolbar));
  }
}
