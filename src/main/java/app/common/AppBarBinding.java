/*
 * Holds the views of an app bar layout (an AppBarLayout, a Toolbar, a title TextView and a
 * LinearLayout) plus two bindable values, title and navigationIcon, that a subclass pushes into
 * those views.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The field is protected so that the concrete binding can read it when it applies a change to
     * titleView.
     */
    @Bindable
    protected String title;

    @Bindable
    protected Drawable navigationIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The constructor only stores the view references it is handed and draws no values onto them.
     */
    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount
      , AppBarLayout appBarLayout, Toolbar toolbar, TextView titleView, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.linearLayout = linearLayout;
    }
    public abstract void setTitle(@Nullable java.lang.String title);


}
