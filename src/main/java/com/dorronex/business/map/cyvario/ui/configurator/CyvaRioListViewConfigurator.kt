/*
 * Sets up the panel's details RecyclerView once the observed lifecycle is created. The list gets a
 * LinearLayoutManager, overscroll effects are turned off, and the adapter is attached. A scroll
 * listener keeps the header flat while the list is at its top and raises it once the list has
 * moved.
 */
package com.dorronex.business.map.cyvario.ui.configurator

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MapCyvaRioPanelBinding
import app.cyvario.ui.CyvaRioAdapter
import com.circlek.business.R

class CyvaRioListViewConfigurator(
    private val binding: MapCyvaRioPanelBinding,
    private val listAdapter: CyvaRioAdapter
) : LifecycleObserver {

    /**
     * Lazy, so the dimension is looked up only the first time a scroll leaves the list away from
     * its top, and then it is reused.
     */
    private val headerElevation: Float by lazy {
        binding.root.context.resources.getDimension(R.dimen.bottom_sheet_header_elevation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        binding.detailsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.header.root.elevation = when {
                    // An offset of 0 means the first item is fully at the top, so the header is
                    // flat; any positive offset, such as 12 pixels, gives it the full header
                    // elevation.
                    binding.detailsRecycler.computeVerticalScrollOffset() == 0 -> 0f
                    else -> headerElevation
                }
            }
        })

        binding.detailsRecycler.apply {
            setLayoutManager(LinearLayoutManager(context))
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = listAdapter
        }
    }

}
