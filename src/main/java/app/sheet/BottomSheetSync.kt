/*
 * Turns global layout passes into height streams. While mediating, two listeners on the root
 * views' tree observers push the measured heights of the map container and the sheet header into
 * BehaviorSubjects. Callers read these as plain Observables. Because they are BehaviorSubjects, a
 * late subscriber gets the last pushed height at once. stopMediate removes the same listener
 * instances that startMediate added, so a start must come before a stop.
 */
package app.sheet

import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import mediator.Mediator

class BottomSheetSync(

    private val mapScreenContainer: CoordinatorLayout,

    private val bottomSheetHeader: View

) : Mediator {

    private val bottomSheetHeaderHeight: BehaviorSubject<Int> = BehaviorSubject.create()

    private val mapScreenContainerHeight: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Fires on every global layout pass, not only on resizes, so the same height can repeat;
     * CyvaRioMediator drops repeats.
     */
    private val bottomSheetHeaderListener = ViewTreeObserver.OnGlobalLayoutListener {
        bottomSheetHeaderHeight.onNext(bottomSheetHeader.measuredHeight)
    }

    private val mapScreenContainerListener = ViewTreeObserver.OnGlobalLayoutListener {
        mapScreenContainerHeight.onNext(mapScreenContainer.measuredHeight)
    }

    fun bottomSheetHeaderHeightChanges(): Observable<Int> {
        // hide() keeps callers from casting back to the subject and pushing heights of their own.
        return bottomSheetHeaderHeight.hide()
    }

    fun mapScreenContainerHeightChanges(): Observable<Int> {
        return mapScreenContainerHeight.hide()
    }

    override fun startMediate() {

        mapScreenContainer.rootView.viewTreeObserver
            .addOnGlobalLayoutListener(mapScreenContainerListener)

        // Until the first layout pass after this registration, neither subject holds a value, so
        // subscribers get nothing yet.
        bottomSheetHeader.rootView.viewTreeObserver
            .addOnGlobalLayoutListener(bottomSheetHeaderListener)
    }

    override fun stopMediate() {

        mapScreenContainer.rootView.viewTreeObserver
            .removeOnGlobalLayoutListener(mapScreenContainerListener)

        bottomSheetHeader.rootView.viewTreeObserver
            .removeOnGlobalLayoutListener(bottomSheetHeaderListener)
    }
}
