/*
 * Turns the bottom panel's position and visibility into two streams: a bottom padding, which is
 * the room the panel takes from the root view's bottom, and the raw state values passed to
 * onStateChanged. Slide callbacks and a global layout listener both push padding into a
 * BehaviorSubject, so late subscribers get the latest value. observeBottomPadding drops repeated
 * values. The panel container's tag stores the last visibility seen, so the layout listener only
 * reacts to real changes, and going GONE resets the padding to 0.
 */
package app.mapsheet

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.MapFragmentBinding
import app.sheet.HeightSource
import com.dorronex.rescommons.behavior.AnchorBottomSheetBehavior
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import kotlin.math.abs

class MapBottomSheetTracker(private val binding: MapFragmentBinding) :
    AnchorBottomSheetBehavior.BottomSheetCallback(), HeightSource {
    private val bottomSheetBehavior: AnchorBottomSheetBehavior<LinearLayoutCompat> =
        AnchorBottomSheetBehavior.from(binding.cyvaRioPanel.panelContainer)
    private val bottomPaddingSubject = BehaviorSubject.create<Int>()
    private var bottomPadding = 0
    private val bottomSheetStateSubject = BehaviorSubject.create<Int>()

    private fun getSheetOffset(bottomSheet: View): Int {
        return abs(bottomSheet.top)
    }

    private fun listenToVisibilityChanges() {
        binding.cyvaRioPanel.panelContainer.viewTreeObserver.addOnGlobalLayoutListener {
            val newVisibility = binding.cyvaRioPanel.panelContainer.visibility
            // The tag is null until the first visibility is handled, so the first layout pass
            // always reports visibility.
            val currentVisibility = binding.cyvaRioPanel.panelContainer.tag as Int?
            if (currentVisibility == null || newVisibility != currentVisibility) {
                onVisibilityChanged(newVisibility)
            }
        }
    }

    private fun computeBottomPadding(): Int {
        // Example: a root height of 1000 and a panel top at 600 give a padding of 400.
        return binding.root.height - getSheetOffset(binding.cyvaRioPanel.root)
    }

    private fun onVisibilityChanged(newVisibility: Int) {
        val previousVisibility = binding.cyvaRioPanel.panelContainer.visibility
        binding.cyvaRioPanel.panelContainer.tag = previousVisibility
        when (newVisibility) {
            View.GONE -> {
                bottomPaddingSubject.onNext(0)
            }
            else -> {
                bottomPadding = computeBottomPadding()
                bottomPaddingSubject.onNext(bottomPadding)
            }
        }
    }

    override fun heightChanges(): Observable<Int> {
        return bottomSheetStateSubject.hide()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        super.onSlide(bottomSheet, slideOffset)
        val offset = getSheetOffset(bottomSheet)
        val peekHeight = bottomSheetBehavior.peekHeight
        // While the sheet's top is less than peekHeight, padding is capped at root height minus
        // peekHeight: root 1000, peek 200 and top 150 give 800.
        bottomPadding = when {
            offset < peekHeight -> binding.root.height - peekHeight
            else -> computeBottomPadding()
        }
        bottomPaddingSubject.onNext(bottomPadding)
    }

    override fun onStateChanged(bottomSheet: View, oldState: Int, newState: Int) {
        bottomSheetStateSubject.onNext(newState)
    }

    /**
     * This block comes after the property declarations, so the behavior and subjects are
     * initialised before the listener is registered.
     */
    init {
        listenToVisibilityChanges()
    }

    fun observeBottomPadding(): Observable<Int> {
        return bottomPaddingSubject.hide().distinctUntilChanged()
    }
}
