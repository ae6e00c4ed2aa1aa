/*
 * Declares typed references to the views of a one-time-code screen for the data binding library.
 * Each field holds one view from the inflated hierarchy and is set once, by the constructor that a
 * concrete subclass calls. The static inflate methods are the entry point. The one-argument form
 * passes the default binding component. Both end in inflateInternal with the layout id from
 * OdometerResources, no parent and no attach, so the caller must add the returned root view
 * itself.
 */
package app.databinding.otp;

import odometer.OdometerResources;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final LinearLayout otpContainer;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView errorText;
    /**
     * Views arrive already found by the subclass; the layoutOtpContainer parameter is the one
     * stored as otpContainer.
     */
    protected OtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
    LinearLayout formContainer, AppCompatButton submitButton, LinearLayout layoutOtpContainer,
    OtpView otpView, ScrollView scrollView, AppCompatTextView titleText,
     AppCompatTextView subtitleText, AppCompatTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formContainer = formContainer;
        this.submitButton = submitButton;
        this.otpContainer = layoutOtpContainer;
        this.otpView = otpView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
    @NonNull
    public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // A null parent together with attachToParent false leaves the new root detached from any view
    // group.
    return ViewDataBinding.<OtpLayoutBinding>inflateInternal(inflater, OdometerResources.layoutId, null, false, component);
  }
  }
