/*
 * Base data-binding class that exposes six views of a car-wash layout, one of them the
 * CarwashStartWashInfoBinding of an included layout, as public final fields set once by the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarwashBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final CarwashStartWashInfoBinding washInfoBinding;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field order, so subclasses must pass views in parameter
     * order. _localFieldCount goes to ViewDataBinding unchanged; CarwashFragmentBinding passes 1
     * for its included binding.
     */
    protected CarwashBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleText,
        AppCompatTextView subtitleText, AppCompatButton actionButton,
        CarwashStartWashInfoBinding washInfoBinding, AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.washInfoBinding = washInfoBinding;
        this.priceText = priceText;
    }
}
