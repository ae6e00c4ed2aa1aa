/*
 * Shows loading and error screens for card details and passes fetched details to an injected
 * callback. onCreate injects the dependencies and reads the required service type argument.
 * onCreateView reports onError to the callback and then subscribes to the view model's state. Each
 * state sets which views are visible, and a Fetched state also sends its details to the callback.
 * The binding is built once for the whole fragment and reused, so onDestroyView detaches its root
 * from the old parent.
 */
package com.dorronex.business.carddetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import databinding.CardDetailsBinding
import app.fuel2.ServiceType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import carddetails3.CardDetailsState
import carddetails3.CardDetailsState.Expired
import carddetails3.CardDetailsState.Failed
import carddetails3.CardDetailsState.Fetched
import carddetails3.CardDetailsState.GenericError
import carddetails3.CardDetailsState.Inactive
import carddetails3.CardDetailsState.Loading
import carddetails3.CardDetailsState.NetworkError
import carddetails3.CardDetailsState.ProviderError
import carddetails3.CardDetailsState.TimeoutError
import carddetails3.CardDetailsViewModel
import carddetails2.CompanyIdProvider
import carddetails2.CardDetailsCallback
import carddetails2.CardDetailsRepository
import strings.CardDetailsStrings
import viewmodel.fragmentViewModel

class CardDetailsFragment : Fragment() {

    @Inject
    lateinit var repository: CardDetailsRepository

    @Inject
    lateinit var cardCompanyProvider: CompanyIdProvider

    @Inject
    lateinit var cardDetailsResultProvider: CardDetailsCallback

    private lateinit var cardFeature: ServiceType
    /**
     * Inflated on first use without a parent. Every call to onCreateView returns this same root
     * view.
     */
    private val binding by lazy { CardDetailsBinding.inflate(LayoutInflater.from(context)) }
    /**
     * The view model is built on first access, which happens in observeState. By then onCreate has
     * injected repository and cardCompanyProvider. The second lambda receives the view model and
     * disposes it.
     */
    private val viewModel by lazy {
        fragmentViewModel(
            this,
            { CardDetailsViewModel(repository, cardCompanyProvider) },
            { it.dispose() },
            CardDetailsViewModel::class.java
        )
    }

    /**
     * Loading shows only the progress indicator. Any Failed subtype shows the error area and the
     * close button. Any other state, such as Fetched, hides all three.
     */
    private fun showState(state: CardDetailsState) {
        with(binding) {
            loadingProgress.isVisible = state is Loading
            val isFailed = state is Failed
            error.isVisible = isFailed
            closeButton.isVisible = isFailed
        }

        if (state is Failed) showError(state)
    }

    private fun showError(state: Failed) {
        val resources = binding.root.resources
        // The title and message are each picked by the Failed subtype. For TimeoutError only the
        // title depends on cardFeature: FUEL gives the fuel title and CAR_WASH the car wash title,
        // while both share timeoutMessage. Subtypes not listed fall back to the default strings.
        val errorTitle = resources.getString(
            when (state) {
                is NetworkError -> CardDetailsStrings.networkErrorTitle
                is Expired -> CardDetailsStrings.expiredTitle
                is Inactive -> CardDetailsStrings.inactiveTitle
                is ProviderError -> CardDetailsStrings.providerErrorTitle
                is TimeoutError -> when (cardFeature) {
                    ServiceType.FUEL -> CardDetailsStrings.fuelTimeoutTitle
                    ServiceType.CAR_WASH -> CardDetailsStrings.carWashTimeoutTitle
                }
                is GenericError -> CardDetailsStrings.genericErrorTitle
                else -> CardDetailsStrings.defaultErrorTitle
            }
        )
        val errorMessage = resources.getString(
            when (state) {
                is NetworkError -> CardDetailsStrings.networkErrorMessage
                is Expired -> CardDetailsStrings.expiredMessage
                is Inactive -> CardDetailsStrings.inactiveMessage
                is ProviderError -> CardDetailsStrings.providerErrorMessage
                is TimeoutError -> CardDetailsStrings.timeoutMessage
                is GenericError -> CardDetailsStrings.genericErrorMessage
                else -> CardDetailsStrings.defaultErrorMessage
            }
        )
        binding.errorTitle.text = errorTitle
        binding.errorMessage.text = errorMessage
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A Fetched
        // state reaches the callback's onSuccess before the views update.
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            (state as? Fetched)?.let { cardDetailsResultProvider.onSuccess(it.details) }
            showState(state)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, so they are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing argument throws IllegalStateException through error(). A value of another type
        // fails the cast. newInstance is what sets this argument.
        cardFeature = arguments?.getSerializable(CARD_FEATURE) as ServiceType? ?: error("cardFeature required")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onError is sent each time a view is created, before any state is observed.
        cardDetailsResultProvider.onError()
        observeState()
        return binding.root
    }

    override fun onDestroyView() {
        // The reused binding root must be removed from its old container. Otherwise a later
        // onCreateView would return a view that already has a parent, which Android rejects when
        // adding it again.
        if (view != null) {
            (view?.parent as ViewGroup?)?.removeView(binding.root)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing finishes the whole host activity, not just this fragment.
        binding.closeButton.setOnClickListener { requireActivity().finish() }
    }

    companion object {
        /**
         * Stores cardFeature under CARD_FEATURE, which onCreate requires.
         */
        fun newInstance(cardFeature: ServiceType) = CardDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CARD_FEATURE, cardFeature)
            }
        }

        private const val CARD_FEATURE = "CARD_FEATURE"
    }
}
