/*
 * Shows company details for a company id passed in the launching intent, which the Launcher
 * companion builds. onCreate reads that id first and finishes the activity at once if it is
 * absent. Otherwise Dagger injects the binding and the lifecycle observers, and the observers are
 * added to the lifecycle before super.onCreate runs. The content view is then set from the
 * injected binding, and the toolbar's back arrow routes through onBackPressed.
 */
package com.dorronex.business.company.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import javax.inject.Inject
import app.extensions.addObservers
import dagger.android.DispatchingAndroidInjector
import com.circlek.business.R
import app.databinding.CompanyDetailsBinding

class CompanyDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>

    @Inject
    lateinit var binding: CompanyDetailsBinding

    /**
     * Set only from the intent extra in onCreate, so reading it after the early finish path throws
     * because it is never initialized.
     */
    lateinit var companyId: String
        private set

    private fun setupToolbar() = binding.toolbar.apply {
        title.text = getString(R.string.company_details_title)
        divider.visibility = View.GONE
        with(toolbar) {
            setSupportActionBar(this)
            setNavigationOnClickListener { onNavigationClicked() }
            navigationIcon = getDrawable(R.drawable.ic_arrow_back)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getStringExtra(COMPANY_ID_TAG)?.let {
            companyId = it
        } ?: run {
            timber.log.Timber.e("Company ID not set")
            // The framework requires super.onCreate even when the activity closes right away
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // Injection happens only after the id check passes, so a launch without an id never builds
        // the injected binding or observers.
        dagger.android.AndroidInjection.inject(this)
        lifecycle.addObservers(observers)

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupToolbar()
    }

    companion object Launcher {

        private const val COMPANY_ID_TAG = "company_id"

        /**
         * Stores the id under the same extra key that onCreate reads back; callers should start
         * the activity with this intent.
         */
        fun createIntent(context: Context, companyID: String) = Intent(
            context,
            CompanyDetailsActivity::class.java
        ).putExtra(COMPANY_ID_TAG, companyID)

    }
}
