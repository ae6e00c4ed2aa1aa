/*
 * Concrete binding for the fuel payment form: it locates the form's views in one pass, then copies
 * values from the JalroVanState model onto five of them whenever the model is replaced or
 * everything is invalidated. setModel and invalidateAll set bits in rebindMask under this object's
 * lock and ask ViewDataBinding for a rebind; executeBindings later takes and clears that mask
 * under the same lock, reads the model once and writes texts and visibilities. The views found by
 * resource id are only handed to the base class and never written here.
 */
package app.binding.ui;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fuel6.AppResourceIds;
import app.fuel6.FuelValueConstants;

public class FuelPaymentFormBindingImpl extends FuelPaymentFormBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 6 to 11 of the array that mapBindings fills; views with no
     * entry here are found through their binding tags and take slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResourceIds.paymentProgress, 6);
        sViewsWithIds.put(AppResourceIds.paymentContent, 7);
        sViewsWithIds.put(AppResourceIds.paymentTopGuideline, 8);
        sViewsWithIds.put(AppResourceIds.paymentBottomGuideline, 9);
        sViewsWithIds.put(AppResourceIds.paymentLogo, 10);
        sViewsWithIds.put(AppResourceIds.paymentSubmit, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    // dirty flags awaiting a rebind
    private long rebindMask = -1;

    public FuelPaymentFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // Allocates 12 slots, one per view handled here, and passes the filled array to the
        // private constructor so all final fields can be assigned from it in one super call.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 12, sIncludes, sViewsWithIds));
    }

    private FuelPaymentFormBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot numbers match the id map and the layout's binding tags; for example slot 6
        // (paymentProgress) becomes progressBar and slot 0 becomes rootLayout.
        super(bindingComponent, root_, 0
                , (Button) bindings[11]
                , (ImageView) bindings[10]
                , (Guideline) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (Guideline) bindings[9]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (com.dorronex.business.fuel.common.FuelProgressBar) bindings[6]
        );
        // titleText is bound but not exposed by the base class, so it is kept as a private field
        // here.
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        // Clears the binding tags on the views located by tag (slots 0 to 5) once they have been
        // found.
        this.titleText.setTag(null);
        this.transactionContainer.setTag(null);
        this.amountText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.overlayFrame.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding
        // later.
        setRootTag(root_);
        // Replaces the initial all-ones mask with 2 and schedules the first executeBindings, so
        // the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable pritaro.JalroVanState pi) {
        this.model = pi;
        // Bit 1 records a model change; OR keeps any bit already pending, such as 2 from
        // invalidateAll.
        synchronized (this) {
            rebindMask |= 1;
        }
        // Notifies property listeners under the same id that setVariable accepts for the model.
        notifyPropertyChanged(FuelValueConstants.thirdValue);
        super.requestRebind();
    }

    /**
     * Applies the model's texts and visibilities to the views when the model or the whole binding is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyMask;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setModel or invalidateAll
            // arriving during the writes below sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyMask = rebindMask;
            rebindMask = 0;
        }

        int rootVisibility = 0;
        String titleValue = null;
        String transactionText = null;
        String stateSubtitleText = null;
        int progressVisibility = 0;
        // Reads the field once into a local so every getter below is called on the same state
        // object even if setModel runs concurrently.
        pritaro.JalroVanState state = model;

        // Either bit 1 or bit 2 triggers a full refresh; after invalidateAll the mask is 2, and 2
        // & 3 is 2, so the getters run when a model is present, while a null model keeps the
        // defaults above: null texts and visibility 0, which is View.VISIBLE.
        if (((dirtyMask & 3) != 0L) && state != null) {
            titleValue = state.getTitle();
            stateSubtitleText = state.getPumpIdText();
            transactionText = state.getMessage();
            // getErrorVisibility drives transactionContainer and getLoadingVisibility drives
            // overlayFrame in the block below; progressBar is not written in this method.
            progressVisibility = state.getErrorVisibility();
            rootVisibility = state.getLoadingVisibility();
        }
        // Runs independently of the null check, so a null model still overwrites the five views
        // with the defaults.
        if ((dirtyMask & 3) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
            TextViewBindingAdapter.setText(subtitleText, stateSubtitleText);
            this.transactionContainer.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(amountText, transactionText);
            this.overlayFrame.setVisibility(rootVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero mask, including the initial -1, counts as pending.
            if (rebindMask != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId_, Object object_, int fieldId_) {
        // The local field count passed to the base is 0, so no observable object is registered and
        // every field change is reported as unhandled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 is replaced; executeBindings treats
            // bits 1 and 2 alike, so the next pass still writes all five views.
            rebindMask = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId_, @Nullable Object object_) {
        boolean result = true;
        // Only the model's variable id is accepted and any other id returns false; an object of
        // the wrong type for the model id throws ClassCastException.
        if (FuelValueConstants.thirdValue == variableId_) {
            setModel((pritaro.JalroVanState) object_);
        } else {
            result = false;
        }
        return result;
    }

}
