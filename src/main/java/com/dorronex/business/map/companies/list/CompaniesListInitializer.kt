/*
 * Connects the company list to the toolbar spinner through lifecycle callbacks. On ON_CREATE it
 * gives the spinner the adapter, and on every ON_RESUME it asks the controller to load companies
 * again with true.
 */
package com.dorronex.business.map.companies.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.databinding.MapFragmentBinding
import companyselect.CompanySelectViewModel
import company.selection.CompanyAdapter

class CompaniesListInitializer (
    private val companiesController: CompanySelectViewModel,
    private val binding: MapFragmentBinding,
    private val listAdapter: CompanyAdapter
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        // Runs once per ON_CREATE, so the adapter is set before the spinner is shown.
        binding.toolbarSpinner.spinner.setAdapter(listAdapter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshCompanies() {
        companiesController.loadCompanies(true)
    }


}
