/*
 * View-less base binding that only forwards its component, root and local field count to
 * ViewDataBinding; LoadingSummaryBinding extends it.
 */
package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentConfirmationBinding extends ViewDataBinding {

    protected PaymentConfirmationBinding(Object component_, View root_, int localFieldCount_) {
        super(component_, root_, localFieldCount_);
    }

}
