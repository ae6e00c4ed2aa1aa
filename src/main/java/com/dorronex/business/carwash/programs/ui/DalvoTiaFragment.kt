/*
 * Shows the car wash program step. Injection happens in onAttach, and onCreateView inflates the
 * binding, wires the list and the retry button, and renders each DalvoTiaState the view model
 * emits. The view model is created lazily the first time onCreateView touches it, and its factory
 * takes the injected fields, so injection must already have run. The station and company ids are
 * read from the arguments that newInstance puts in.
 */
package com.dorronex.business.carwash.programs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.carwash8.CarWashRepository
import app.carwash8.DalvoTiaEvents
import app.carwash8.ProgramSelection
import app.carwash8.ProgramSelectionListener
import app.carwash9.DalvoTiaAdapter
import carwash.programs.DalvoTiaState
import carwash.programs.DalvoTiaViewModel
import carwash.programs.DalvoTiaViewModelFactory
import dagger.android.support.AndroidSupportInjection
import programsbinding.DalvoTiaBinding
import javax.inject.Inject

/**
 * The car wash's program step: the programs of the station's car wash for the company; a tapped
 * program goes to the flow's ProgramSelectionListener (through DalvoTiaEvents).
 */
class DalvoTiaFragment : Fragment() {

    @Inject
    lateinit var carWashRepository: CarWashRepository

    @Inject
    lateinit var programSelection: ProgramSelection

    @Inject
    lateinit var programSelectionListener: ProgramSelectionListener

    @Inject
    lateinit var dalvoTiaEvents: DalvoTiaEvents

    @Inject
    lateinit var adapter: DalvoTiaAdapter

    /**
     * A missing key yields an empty string. With no arguments at all, requireArguments throws.
     */
    val stationId: String
        get() = requireArguments().getString(STATION_ID).orEmpty()

    val companyId: String
        get() = requireArguments().getString(COMPANY_ID).orEmpty()

    /**
     * ViewModelProvider keeps the view model across configuration changes, so the factory's
     * arguments only matter when the view model is first created.
     */
    private val viewModel: DalvoTiaViewModel by lazy {
        ViewModelProvider(
            this,
            DalvoTiaViewModelFactory(this, carWashRepository, programSelection, programSelectionListener, dalvoTiaEvents, this)
        ).get(DalvoTiaViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are set before any later lifecycle
        // step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DalvoTiaBinding.inflate(inflater, container)
        binding.programs.layoutManager = LinearLayoutManager(inflater.context)
        binding.programs.adapter = adapter
        binding.retryButton.setOnClickListener { viewModel.refresh() }
        // Observing through viewLifecycleOwner ties each observer to the binding made in this call
        // and ends it when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state -> show(binding, state) }
        return binding.root
    }

    private fun show(binding: DalvoTiaBinding, state: DalvoTiaState) {
        // Each of the four states makes exactly one of these views visible. For ErrorState, error
        // is VISIBLE while loading, programs and empty are GONE.
        binding.loading.visibility = visibleIf(state is DalvoTiaState.LoadingState)
        binding.programs.visibility = visibleIf(state is DalvoTiaState.Fetched)
        binding.empty.visibility = visibleIf(state is DalvoTiaState.EmptyState)
        binding.error.visibility = visibleIf(state is DalvoTiaState.ErrorState)
        // Only Fetched updates the adapter. In the other states it keeps its last car wash, hidden
        // along with the list.
        if (state is DalvoTiaState.Fetched) adapter.setCarWash(state.carWash)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    companion object {
        private const val STATION_ID = "station_id"
        private const val COMPANY_ID = "company_id"

        /**
         * Both ids go into the arguments, which the fragment keeps when it is recreated and reads
         * back through stationId and companyId.
         */
        fun newInstance(stationId: String, companyId: String) = DalvoTiaFragment().apply {
            arguments = Bundle().apply {
                putString(STATION_ID, stationId)
                putString(COMPANY_ID, companyId)
            }
        }
    }
}
