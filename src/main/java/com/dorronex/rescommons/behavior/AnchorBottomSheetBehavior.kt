package com.dorronex.rescommons.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that stops at an anchor between collapsed and expanded: the half-expanded state,
 * anchorOffset pixels above the bottom of its parent. Its callbacks also get the state the sheet
 * left.
 */
class AnchorBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // The half-expanded state is only a resting state when the sheet does not fit its content.
        isFitToContents = false
    }

    private val callbacks = mutableMapOf<BottomSheetCallback, BottomSheetBehavior.BottomSheetCallback>()

    /**
     * Height of the sheet at its anchor, in pixels; 0 keeps the default half of the parent.
     */
    var anchorOffset: Int = 0
        set(value) {
            field = value
            (lastParentHeight).takeIf { it > 0 }?.let(::applyAnchor)
        }

    private var lastParentHeight = 0

    val isExpanded: Boolean
        get() = state == STATE_EXPANDED

    fun snapToAnchor() {
        state = STATE_HALF_EXPANDED
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        lastParentHeight = parent.height
        applyAnchor(parent.height)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    private fun applyAnchor(parentHeight: Int) {
        if (anchorOffset > 0 && parentHeight > 0) {
            halfExpandedRatio = (anchorOffset.toFloat() / parentHeight).coerceIn(MIN_RATIO, MAX_RATIO)
        }
    }

    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        val adapter = object : BottomSheetBehavior.BottomSheetCallback() {
            private var lastState = state

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val oldState = lastState
                lastState = newState
                callback.onStateChanged(bottomSheet, oldState, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                callback.onSlide(bottomSheet, slideOffset)
            }
        }
        callbacks[callback] = adapter
        addBottomSheetCallback(adapter)
    }

    fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        callbacks.remove(callback)?.let { removeBottomSheetCallback(it) }
    }

    /**
     * Told of each state change with the state before it, and of each move of the sheet.
     */
    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, oldState: Int, newState: Int)

        open fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    companion object {
        private const val MIN_RATIO = 0.01f
        private const val MAX_RATIO = 0.99f

        /**
         * The behavior of a view laid out in a CoordinatorLayout with this behavior.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): AnchorBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? AnchorBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with AnchorBottomSheetBehavior")
        }
    }
}
