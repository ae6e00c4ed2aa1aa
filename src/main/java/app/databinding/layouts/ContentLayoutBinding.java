/*
 * Abstract data binding for one content layout. It exposes the root ConstraintLayout, the title
 * and subtitle texts, an action button and an included app bar binding as final fields, plus a
 * bindable viewModel of type ActivityBackHandler. The static inflate methods build it from
 * LayoutResources.contentLayout, and the concrete subclass supplies setViewModel and the binding
 * logic.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.AppBarBinding;

import app.resources.LayoutResources;

import blockedversion.ActivityBackHandler;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppBarBinding toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Set by the subclass's setViewModel and read back by getViewModel; null until a view model is
     * bound.
     */
    @Bindable
    protected ActivityBackHandler mViewModel;

    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
                                   AppBarBinding toolbar, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. If the result is not a
        // ContentLayoutBinding, the cast throws ClassCastException.
        return (ContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.contentLayout, null, false, component);
    }

    public abstract void setViewModel(@Nullable ActivityBackHandler viewModel);

    @Nullable
    public ActivityBackHandler getViewModel() {
        return mViewModel;
    }
}
