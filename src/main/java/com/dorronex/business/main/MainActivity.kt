/*
 * Hosts the main screen. It shows a map fragment, reopens an unfinished fuel payment or car wash
 * flow at creation, and adds a Compose loyalty section when a feature flag is on. It meets the
 * location callback contract by pushing activity results and permission results into injected
 * streams. A location subscription opens in onStart and is disposed in onPause. It shares one
 * disposable field with a second subscription that starts once, after the first denial of fine
 * location. Back is swallowed while the visible map fragment reports its StateFlag as enabled.
 */
package com.dorronex.business.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.circlek.business.R
import com.dorronex.business.carwash.CarWashActivity
import com.dorronex.business.fuel.FuelPaymentActivity
import com.dorronex.business.map.MapFragment
import app.carwash7.CarWashStateStorage
import app.fuel6.FuelProcessChecker
import app.location2.CurrentLocation
import app.location3.ActivityResult2
import app.location3.ActivityResultProvider
import app.location3.ActivityResultStream
import app.main.StateFlag
import features.FeatureProvider
import feature.location.LocationCallbackReceiver
import feature.location.PermissionResultProvider
import location2.LocationGate
import tristate.TriState
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MainActivity : AppCompatActivity(), LocationCallbackReceiver, HasAndroidInjector,
    ActivityResultProvider {

    companion object Launcher {

        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var activityResultProvider: ActivityResultStream

    @Inject
    lateinit var requestPermissionResultProvider: PermissionResultProvider

    @Inject
    lateinit var fuelProcessStorageVerifier: FuelProcessChecker

    @Inject
    lateinit var carWashProcessStorage: CarWashStateStorage

    @Inject
    lateinit var featureProvider: FeatureProvider

    @Inject
    lateinit var locationProvider: LocationGate

    /**
     * onPause disposes this field. It holds the subscription from onStart or the one started after
     * a permission denial.
     */
    private var disposable: Disposable? = null

    /**
     * Set once the post-denial subscription has started, so that subscription starts at most once
     * per activity instance; the flag is not saved across recreation.
     */
    private var permissionRequested = false

    override val permissionProvider: PermissionResultProvider
        get() = requestPermissionResultProvider

    override val activity: Activity?
        get() = this

    override val activityResults: Observable<ActivityResult2>
        get() = activityResultProvider.observeResults()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private fun isMapBackHandled(): Boolean {
        val mapTag = MapFragment::class.java.name
        val mapFragment = supportFragmentManager.findFragmentByTag(mapTag)
        // Example: a visible map whose StateFlag isEnabled is true gives true, so onBackPressed
        // skips super. A missing map, a hidden map or a map that is not a StateFlag gives false.
        return if (mapFragment != null && mapFragment.isVisible) {
            (mapFragment as? StateFlag)?.isEnabled ?: false
        } else {
            false
        }
    }

    private fun showMapFragment() {
        val mapTag = MapFragment::class.java.name
        val fragment = supportFragmentManager.findFragmentByTag(mapTag)
        (if (fragment != null) {
            supportFragmentManager.beginTransaction().show(fragment)
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainScreenContainer, MapFragment(), mapTag)
        }).commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go into the stream before super, so its subscribers see them before the
        // fragments' own result handlers do.
        activityResultProvider.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (!isMapBackHandled()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        // Both checks run on every onCreate, recreation included, so stored fuel or car wash state
        // opens its screen on top of this one each time.
        if (fuelProcessStorageVerifier.hasFuelProcess()) {
            startActivity(FuelPaymentActivity.createIntent(this))
        }
        carWashProcessStorage.load()?.let {
            startActivity(CarWashActivity.restoreIntent(this, it))
        }
        // The loyalty content is set only when the flag is enabled; otherwise the container keeps
        // whatever the layout gives it.
        if (featureProvider.isEnabled("veltaRia")) {
            findViewById<ComposeView>(R.id.loyaltyContainer)
                .setContent {
                    LoyaltyContent()
                }
        }
    }

    override fun onPause() {
        // This pairs with the subscription made in onStart. A pause followed by a resume without a
        // stop does not resubscribe until the next onStart.
        disposable?.dispose()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        requestPermissionResultProvider.emitPermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission and its result are checked: fine location denied, with no
        // earlier retry, starts one more location observation.
        if (permissions.getOrNull(0) == android.Manifest.permission.ACCESS_FINE_LOCATION
            && grantResults[0] == PackageManager.PERMISSION_DENIED && !permissionRequested
        ) {
            permissionRequested = true
            disposable = locationProvider
                .observeLocation(TriState.enabled)
                .subscribe(::onPermissionEventReceived, ::onPermissionErrorReceived)
        }
    }

    override fun onResume() {
        super.onResume()
        showMapFragment()
    }

    override fun onStart() {
        // The subscription is made before super.onStart, and both of its handlers below discard
        // what they receive.
        disposable = locationProvider
            .observeLocation(TriState.enabled)
            .subscribe(::onLocationEventReceived, ::onLocationErrorReceived)
        super.onStart()
    }

    /**
     * All four callbacks are no-ops that return Unit without changing any state.
     */
    private fun onLocationEventReceived(currentLocation: CurrentLocation) = Unit

    private fun onLocationErrorReceived(error: Throwable) = Unit

    private fun onPermissionEventReceived(currentLocation: CurrentLocation) = Unit

    private fun onPermissionErrorReceived(throwable: Throwable) = Unit
}
