/*
 * Data binding adapter that pushes a BottomSheetBehaviorData into the view's
 * AnchorBottomSheetBehavior. The sheet is made hideable on every call; a null binding value leaves
 * peek height, anchor offset and state as they were.
 */
@file:JvmName("BottomSheetBindings")

package app.bindings2

import android.view.View
import androidx.databinding.BindingAdapter
import com.dorronex.rescommons.behavior.AnchorBottomSheetBehavior

@BindingAdapter("bottomSheetBehaviorData")
fun setBottomSheetBehaviorData(view: View, data: BottomSheetBehaviorData?) {
    with(AnchorBottomSheetBehavior.from(view)) {
        isHideable = true
        // Applied only when data is present, so a null binding cannot reset these values to zero.
        data?.also {
            this.peekHeight = data.peekHeight
            this.anchorOffset = data.anchorOffset
            this.state = data.behaviorState
        }
    }
}
