/*
 * Assembles the location pipeline for MainActivity. A LocationDataSource wraps the Play location
 * client and an error mapper to supply fixes. A LocationSettingsChecker over the Play settings
 * client reports the device state. LocationAvailabilityManager combines that state with a status
 * helper, a resolver and a redirection dialog factory into LocationAvailability. LocationGate and
 * DefaultCurrentLocation both read from the same kind of data source: the gate checks the
 * permission view and availability itself, while the adapter goes through LocationAccess. No
 * function caches its result, so each call builds new objects.
 */
package app.di.main

import app.location.settings.LocationSettingsChecker
import app.location.settings.PlayLocationSettingsClient
import app.location2.LocationProvider
import app.location3.LocationAvailability2 as LocationAvailability
import app.location3.LocationAvailabilityManager
import app.location3.LocationStateProvider
import app.location3.LocationStatusHelper
import feature.location.LocationPermissionView
import location.fused.LocationDataSource
import location.fused.LocationErrorMapper
import location.fused.PlayLocationClientImpl
import location.resolve.LocationResolver
import brilevik.LocationRedirectionDialogFactory
import location2.DefaultCurrentLocation
import location2.LocationAccess
import location2.LocationGate
import com.dorronex.business.main.MainActivity

class LocationModule {
    fun provideLocationFetcher(
        locationPermission: LocationPermissionView,
        locationSettings: LocationAvailability,
        gmsCurrentLocationProvider: LocationDataSource
    ): LocationGate {
        // The gate receives permission, then settings, then the data source, in the same order as
        // the parameters.
        return LocationGate(locationPermission, locationSettings, gmsCurrentLocationProvider)
    }

    fun provideLocationAccessAdapter(
        gmsCurrentLocationProvider: LocationDataSource,
        locationAccess: LocationAccess
    ): LocationProvider {
        // LocationAccess comes first here, which is the reverse of the parameter order.
        return DefaultCurrentLocation(locationAccess, gmsCurrentLocationProvider)
    }

    fun provideGmsLocationProvider(activity: MainActivity): LocationDataSource {
        // Each call wraps a new Play client bound to the activity, together with a new error
        // mapper.
        return LocationDataSource(PlayLocationClientImpl(activity), LocationErrorMapper())
    }

    fun provideLocationSettings(
        activity: MainActivity,
        locationStateProvider: LocationStateProvider,
        locationStatusHelper: LocationStatusHelper
    ): LocationAvailability {
        // The resolver and the dialog factory are created here from the activity rather than
        // injected.
        return LocationAvailabilityManager(
            locationStatusHelper,
            locationStateProvider,
            LocationResolver(activity),
            LocationRedirectionDialogFactory(activity)
        )
    }

    fun provideLocationStateProvider(activity: MainActivity): LocationStateProvider {
        // The state provider reads the device location settings through the Play settings client
        // for this activity.
        return LocationSettingsChecker(PlayLocationSettingsClient(activity))
    }
}
