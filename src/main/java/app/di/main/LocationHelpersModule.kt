/*
 * Builds the permission and location-access helpers for MainActivity. A PermissionResultProvider
 * feeds a LocationPermissionPresenter, which also gets fresh LocationPermissionTexts. That
 * presenter, together with a status helper and the availability settings, is passed into
 * LocationAccessImpl. Nothing is cached here, so each call returns a new instance, and any sharing
 * depends on how callers reuse the results.
 */
package app.di.main

import app.location3.ActivityResultStream
import app.location3.LocationAvailability2 as LocationAvailability
import app.location3.LocationStatusHelper
import app.permissions.LocationPermissionTexts
import feature.location.LocationPermissionPresenter
import feature.location.LocationPermissionView
import feature.location.PermissionResultProvider
import location2.LocationAccess
import location2.LocationAccessImpl
import com.dorronex.business.main.MainActivity

class LocationHelpersModule {
    fun provideLocationStatusHelper(): ActivityResultStream {
        return ActivityResultStream()
    }

    fun provideLocationAccess(
        locationStatusHelper: LocationStatusHelper,
        locationPermission: LocationPermissionView,
        locationSettings: LocationAvailability
    ): LocationAccess {
        // The constructor takes the status helper, then settings, then permission, which is not
        // the parameter order of this function, so keep that order when editing.
        return LocationAccessImpl(
            locationStatusHelper,
            locationSettings,
            locationPermission
        )
    }

    fun provideLocationPermission(
        activity: MainActivity,
        requestPermissionResultProvider: PermissionResultProvider
    ): LocationPermissionView {
        // The result provider is passed by name, while the activity and texts go by position.
        return LocationPermissionPresenter(
            activity,
            LocationPermissionTexts(),
            requestPermissionResultProvider = requestPermissionResultProvider
        )
    }

    fun provideRequestPermissionResultProvider(): PermissionResultProvider {
        return PermissionResultProvider()
    }
}
