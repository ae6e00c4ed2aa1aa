/*
 * Shows a list of library licenses read from an asset file whose name comes in the launching
 * intent. onCreate inflates the layout, picks the list source, sets up the toolbar and then starts
 * loading, so the source must exist before loadLicenses runs. The loaded list goes to a controller
 * that is also the recycler view's adapter, and the one subscription is kept until onDestroy
 * disposes it.
 */
package com.dorronex.business.licenses.ui

import ui.licenses.LicenseListController
import ui.licenses.LicenseOpener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import browser.CustomTabsOpener
import databinding.LicensesBinding
import app.listing.EmptyListSource
import app.listing.ListSource
import io.reactivex.disposables.Disposable
import license.AssetInputStreamProvider
import license.LicenseListLoader
import res.R

class LicensesActivity : AppCompatActivity() {

  companion object {

    private const val KEY_ASSET_FILE_NAME = "asset_file_name"

    /**
     * Launch through this so the asset name sits under the same extra key that initRepository
     * reads.
     */
    fun createIntent(context: Context, assetFileName: String): Intent =
      Intent(context, LicensesActivity::class.java)
        .putExtra(KEY_ASSET_FILE_NAME, assetFileName)

  }

  private lateinit var binding: LicensesBinding

  private lateinit var repository: ListSource

  private var disposable: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LicensesBinding.inflate(layoutInflater).also { setContentView(it.root) }
    initRepository()
    setupToolbar()
    loadLicenses()
  }

  private fun initRepository() {
    val assetFileName = intent.getStringExtra(KEY_ASSET_FILE_NAME)
    // With no asset name the screen falls back to an empty source instead of failing.
    repository = if (assetFileName == null) {
      EmptyListSource()
    } else {
      val assets = assets
      val assetStreamProvider = AssetInputStreamProvider(assets, assetFileName)
      LicenseListLoader(assetStreamProvider)
    }
  }

  private fun setupToolbar() {
    binding.toolbarLayout.run {
      title.text = getString(R.string.licenses)
      actionView.visibility = View.GONE
      setSupportActionBar(toolbar)
      // The toolbar's back arrow acts like the system back button.
      toolbar.setNavigationOnClickListener(::onNavigationClick)
      toolbar.navigationIcon = getDrawable(R.drawable.abc_ic_ab_back_material)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
  }

  private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
    onBackPressed()
  }

  private fun loadLicenses() {
    LicenseListController(LicenseOpener(CustomTabsOpener(this)))
      .also(binding.recyclerView::setAdapter)
      .let { controller ->
        // Load on the io scheduler, deliver on the main thread
        repository.observe()
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe({ controller.setLicenses(it) }, { timber.log.Timber.e(it, "Error while getting licenses") })
      }
      .let { disposable = it }
  }

  override fun onDestroy() {
    // Cancels the load so no result reaches the controller after the screen is destroyed.
    disposable?.dispose()
    super.onDestroy()
  }

}
