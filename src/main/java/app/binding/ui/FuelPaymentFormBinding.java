/*
 * Declares the typed view handles and the bindable model for the fuel payment form layout, and
 * leaves the model setter abstract for a concrete binding such as FuelPaymentFormBindingImpl. A
 * caller gets an instance through one of the inflate methods, which inflate
 * FuelLayoutIds.paymentForm through ViewDataBinding.inflateInternal and cast the result to this
 * type. The eleven view fields are final and assigned once in the constructor, so a subclass must
 * resolve every view before calling it; setModel then supplies the state object whose values the
 * subclass copies onto these views.
 */
package app.binding.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fuel6.FuelLayoutIds;

/**
 * Binding contract for the payment form layout; instances are created through the static {@code inflate} methods.
 */
public abstract class FuelPaymentFormBinding extends ViewDataBinding {

    @Bindable
    protected pritaro.JalroVanState model;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final com.dorronex.business.fuel.common.FuelProgressBar progressBar;
    @NonNull
    public final LinearLayout transactionContainer;

    /**
     * The view parameters are not in field declaration order (transactionContainer comes fifth,
     * right after contentLayout), so a subclass must pass its views by this parameter order;
     * localFieldCount_ goes to ViewDataBinding to size its observable-field registrations.
     */
    protected FuelPaymentFormBinding(Object component_, View root_, int localFieldCount_
            , Button submitButton
            , ImageView logoImage
            , Guideline topGuideline
            , ConstraintLayout contentLayout
            , LinearLayout transactionContainer
            , androidx.appcompat.widget.AppCompatTextView amountText
            , Guideline bottomGuideline
            , TextView subtitleText
            , ConstraintLayout rootLayout
            , FrameLayout overlayFrame
            , com.dorronex.business.fuel.common.FuelProgressBar progressBar
    ) {
        super(component_, root_, localFieldCount_);
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.topGuideline = topGuideline;
        this.contentLayout = contentLayout;
        this.transactionContainer = transactionContainer;
        this.amountText = amountText;
        this.bottomGuideline = bottomGuideline;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.overlayFrame = overlayFrame;
        this.progressBar = progressBar;
    }

    /**
     * Replaces the bound state; a null argument is accepted, and on the next rebind the
     * implementation then empties the bound texts.
     */
    public abstract void setModel(@Nullable pritaro.JalroVanState pi);

    @NonNull
    public static FuelPaymentFormBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FuelPaymentFormBinding inflate(@NonNull LayoutInflater inflater_
            , @Nullable Object bindingComponent_) {
        return ((FuelPaymentFormBinding)(inflateInternal(inflater_, FuelLayoutIds.paymentForm, null, false, bindingComponent_)));
    }

}
