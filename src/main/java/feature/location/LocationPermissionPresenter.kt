/*
 * Tracks whether fine location permission is held and pushes that state to every subscriber.
 * Permission results emitted on the provider are handed to EasyPermissions, which calls back
 * onPermissionsGranted or onPermissionsDenied. Each of those, like an accepted rationale, re-reads
 * the permission and emits it to all live emitters. The host activity must implement
 * LocationCallbackReceiver, and the provider subscriptions are held in a composite disposable.
 */
package feature.location

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import resources.StringResources
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import location2.LocationRequest2
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import io.reactivex.rxkotlin.plusAssign
import logging.Logger

class LocationPermissionPresenter(
    private val activity: AppCompatActivity,
    private val messageProvider: MessageProvider,
    requestPermissionResultProvider: PermissionResultProvider
) : EasyPermissions.PermissionCallbacks, LocationPermissionView {

    companion object {
        private const val DEFAULT_REQUEST_CODE = 100
    }

    /**
     * Live subscribers from observeLocationState; each one removes itself when it is disposed.
     */
    private val emitters = mutableListOf<ObservableEmitter<Boolean>>()
    private val disposables = CompositeDisposable()

    init {
        require(activity is LocationCallbackReceiver) {
            "Activity must implement LocationCallbackReceiver"
        }

        disposables.plusAssign(
            requestPermissionResultProvider
                .observePermissionResults()
                .subscribe {
                    onRequestPermissionsResult(it.requestCode, it.permissions, it.grantResults)
                }
        )

        disposables.plusAssign(
            requestPermissionResultProvider
                .observeGranted()
                .subscribe {
                    // An accepted rationale arrives here; the state is re-read rather than assumed
                    // to be granted.
                    refresh()
                }
        )
    }

    override fun refresh() {
        emitters
            .toList()
            .forEach {
                it.onNext(isPermissionGranted())
            }
    }

    override fun isPermissionGranted(): Boolean =
        EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun observeLocationState(): Observable<Boolean> =
        Observable.create<Boolean> {
            // The current state is emitted before registering, so each new subscriber gets a value
            // at once and later ones on refresh.
            it.onNext(isPermissionGranted())
            emitters.add(it)
            it.setCancellable { emitters.remove(it) }
        }

    override fun requestPermission(request: LocationRequest2) {
        // When permission is already held, nothing is requested and no callback follows.
        if (!isPermissionGranted()) {
            PermissionRequest.Builder(
                activity,
                DEFAULT_REQUEST_CODE,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).setRationale(messageProvider.getMessageResId(request))
                .setPositiveButtonText(StringResources.positiveButton)
                .setNegativeButtonText(StringResources.negativeButton)
                .build()
                .run(EasyPermissions::requestPermissions)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Logger.d("onPermissionsDenied: $requestCode :${perms.size}")
        // The settings dialog is shown only after a never-ask-again denial, since the system
        // prompt will not appear again.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            messageProvider.messageResources.run {
                AppSettingsDialog.Builder(activity)
                    .setTitle(titleResId)
                    .setRationale(messageResId)
                    .setPositiveButton(positiveButtonResId)
                    .setNegativeButton(negativeButtonResId)
                    .build()
                    .run(AppSettingsDialog::show)
            }
        }
        // Runs whether or not the dialog was shown, so subscribers see the state after a denial.
        refresh()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        refresh()
        Logger.d("onPermissionsGranted: $requestCode :${perms.size}")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // EasyPermissions sorts the results into the granted and denied callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
