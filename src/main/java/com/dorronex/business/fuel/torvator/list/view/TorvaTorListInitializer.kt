/*
 * Sets up the list's RecyclerView when its lifecycle reaches ON_CREATE. Once the view has a real
 * size, the single-column grid is replaced with one fitted to the width. The column count and
 * spacing come from calculateArrangement, given a target column width from resources and a 5 dp
 * minimum gap.
 */
package com.dorronex.business.fuel.torvator.list.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ui.RecyclerListBinding
import app.fuel6.FuelImageResources
import app.garrimex.SpacingItemDecoration
import app.garrimex.calculateArrangement
import app.garrimex.dpToPx
import stands.ui.StandListAdapter

class TorvaTorListInitializer(
    private val binding: RecyclerListBinding,
    private val listAdapter: StandListAdapter
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        binding.recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator = null
            viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this))
            // One column is used only until LayoutReadyListener works out the real count.
            layoutManager = GridLayoutManager(context, 1)
            adapter = listAdapter
        }
    }

    // Once the list has been measured, sets the grid's column count and item spacing.
    class LayoutReadyListener(private val view: RecyclerView) :
        ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Layout passes can report zero size before the view is laid out; those passes are
            // skipped, and the listener waits for the next one.
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                // The listener removes itself first so it runs only once; global layout fires
                // often, and each run would add another spacing decoration.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val targetColumnWidth = view.resources.getDimension(FuelImageResources.resId)
                val minimumSpacing = dpToPx(5F, view.context)
                val (columnsCount, spacingPx) =
                    view.calculateArrangement(targetColumnWidth, minimumSpacing)

                view.addItemDecoration(SpacingItemDecoration(spacingPx))
                view.setHasFixedSize(true)
                view.layoutManager = GridLayoutManager(view.context, columnsCount)
            }
        }
    }

    companion object
}
