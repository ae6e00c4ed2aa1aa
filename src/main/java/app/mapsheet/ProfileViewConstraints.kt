/*
 * Moves the profile update view with the bottom sheet, re-applying its constraint for each new
 * size value.
 */
package app.mapsheet

import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.MapFragmentBinding
import com.circlek.business.R
import rx.addDisposable
import io.reactivex.Observable
import mediator.DisposableMediator

class ProfileViewConstraints(
    private val binding: MapFragmentBinding,
    private val bottomSheetSize: Observable<Int>
) : DisposableMediator() {
    override fun startMediate() {
        super.startMediate()
        disposables.addDisposable(
            bottomSheetSize
                .distinctUntilChanged()
                .subscribe {
                    // Cloning and then applying keeps the layout's other constraints, and
                    // distinctUntilChanged skips repeated sizes. The value becomes the bottom
                    // margin to the guideline's top, so 250 places the view 250 px above it.
                    ConstraintSet().apply {
                        clone(binding.constraintLayout)
                        connect(
                            R.id.updateProfileView,
                            ConstraintSet.BOTTOM,
                            R.id.myLocationButtonGuidline,
                            ConstraintSet.TOP,
                            it
                        )
                        applyTo(binding.constraintLayout)
                    }
                }
        )
    }
}
