/*
 * Holds the views of a toolbar layout (an AppBarLayout, a Toolbar, a LinearLayout, a logo image,
 * and title and subtitle text views). No bindable values are declared, so it only offers typed
 * access that callers use to set text or images directly.
 */
package app.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AppCompatImageView logo;

    /**
     * Only stores the references; the subclass decides which bindings slot feeds each parameter.
     */
    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
      , AppBarLayout appBarLayout, Toolbar toolbar, AppCompatTextView titleView, AppCompatTextView subtitleView, LinearLayout linearLayout, AppCompatImageView logo) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.linearLayout = linearLayout;
        this.logo = logo;
    }

}
