/*
 * Plain holder for the bottom sheet settings read by the bottomSheetBehaviorData binding adapter.
 */
package app.bindings2

data class BottomSheetBehaviorData(
    val peekHeight: Int = 0,
    val anchorOffset: Int = 0,
    val behaviorState: Int = 0
)
