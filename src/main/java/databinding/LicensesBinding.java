/*
 * Binds the licences layout: every inflate path ends in bind, which casts the root to
 * LinearLayout, finds the list, and hands the included toolbar's view to
 * ToolbarLayoutBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.circlek.business.R;

/**
 * View binding of licenses: the licences screen's toolbar and list.
 */
public final class LicensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private LicensesBinding(@NonNull LinearLayout rootView, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind
    // needs; when attachToParent is set the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensesBinding bind(@NonNull View rootView) {
    // The casts fail if the root is not a LinearLayout or the view under the toolbarLayout id is
    // not an AppBarLayout.
    return new LicensesBinding((LinearLayout) rootView,
        ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbarLayout)),
        rootView.findViewById(R.id.recyclerView));
  }
}
