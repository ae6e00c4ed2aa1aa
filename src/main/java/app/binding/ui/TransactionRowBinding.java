/*
 * Base binding for a row of four text views (label, amount, currency and note) that a concrete
 * subclass resolves and passes in once through the constructor; PaymentTotalsBinding is one such
 * subclass, and TalveBexBinding receives two instances as included rows.
 */
package app.binding.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView noteText;

    /**
     * All four views must be resolved before this call because the fields are final; subclasses
     * pass them in label, amount, currency, note order.
     */
    protected TransactionRowBinding(Object component_, View root_, int localFieldCount_, TextView labelText, TextView amountText, TextView currencyText, TextView noteText) {
        super(component_, root_, localFieldCount_);
        this.labelText = labelText;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.noteText = noteText;
    }

}
