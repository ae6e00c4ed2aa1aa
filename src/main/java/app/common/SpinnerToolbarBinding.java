/*
 * Holds the views of a toolbar layout (an AppBarLayout, a Toolbar, a ConstraintLayout, a Spinner
 * and an image view). It declares no bindable values, so it only gives typed access to these
 * views.
 */
package app.common;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SpinnerToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Stores the view references in the order given; the subclass decides which bindings array
     * slot feeds each parameter.
     */
    protected SpinnerToolbarBinding(Object bindingComponent, View root, int localFieldCount
      , AppBarLayout appBarLayout, AppCompatImageView imageView, Spinner spinner, Toolbar toolbar, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.constraintLayout = constraintLayout;
    }

}
