/*
 * Provides, through Dagger, the parts behind the map screen's two notification panels: one for
 * internet connectivity and one for location. Each panel has a view model kept with the fragment
 * by fragmentViewModel. The other providers pair that view model with the fragment binding's
 * notification view to build lifecycle observers, event handlers and binders. Connectivity values
 * flow from ConnectivityMonitor into ConnectivityViewModel. Its events go to
 * NetworkSettingsEventHandler, and its connection status goes to NoInternetPanelBinder.
 * LocationViewModel likewise feeds LocationEventObserver and LocationPanelBinder.
 */
package app.di.component

import androidx.lifecycle.LifecycleObserver
import app.connectivity.ConnectivityMonitor
import app.databinding.MapFragmentBinding
import login.LoginAction
import com.dorronex.business.map.MapFragment
import com.dorronex.business.map.internetconnectivity.InternetConnectivityUpdater
import com.dorronex.business.map.nointernetpanel.NoInternetInfoPanelViewConfigurator
import com.dorronex.business.map.nolocationpanel.LocationPermissionUpdater
import com.dorronex.business.map.nolocationpanel.NoLocationInfoPanelViewConfigurator
import connectivity.ConnectivityViewModel
import connectivity.NetworkSettingsEventHandler
import connectivity.NetworkSettingsLauncher
import connectivity.NoInternetPanelBinder
import dagger.Module
import dagger.Provides
import feature.location.LocationPermissionView
import io.reactivex.android.schedulers.AndroidSchedulers
import location.panel.LocationEventObserver
import location.panel.LocationMediator
import location.panel.LocationPanelBinder
import location.panel.LocationViewModel
import location2.LocationAccess
import viewmodel.fragmentViewModel

/**
 * Dagger module injects all the required references to fragment
 */
@Module
class MapModule2 {

    @Provides
    fun provideNoInternetInfoViewModel(
        fragment: MapFragment,
        connectivityManager: ConnectivityMonitor
    ): ConnectivityViewModel {
        // fragmentViewModel gets the fragment, a creation lambda, the action run when the view
        // model is recycled, and the class. observeOn(mainThread) delivers connectivity values on
        // the Android main thread, where the panel's views may be changed.
        return fragmentViewModel(
            fragment = fragment,
            creation = {
                ConnectivityViewModel(
                    connectivityManager.observeConnectivity()
                        .observeOn(AndroidSchedulers.mainThread())
                )
            },
            recycleAction = ConnectivityViewModel::dispose,
            clazz = ConnectivityViewModel::class.java
        )
    }

    @Provides
    fun provideInternetConnectivityUpdater(connectivityManager: ConnectivityMonitor): LifecycleObserver {
        // Gets the same ConnectivityMonitor whose stream the view model observes.
        return InternetConnectivityUpdater(connectivityManager)
    }

    @Provides
    fun provideNoInternetInfoPanelConfigurator(viewModel: ConnectivityViewModel, binding: MapFragmentBinding): LifecycleObserver {
        // Uses the noInternetNotification view, the same one NoInternetPanelBinder receives below.
        return NoInternetInfoPanelViewConfigurator(viewModel, binding.noInternetNotification)
    }

    @Provides
    fun provideNoInternetInfoPresenter(viewModel: ConnectivityViewModel, fragment: MapFragment): LoginAction {
        val actions = viewModel.getEvents
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // provider must only be invoked while it is attached.
        val networkSettingsLauncher = NetworkSettingsLauncher(fragment.requireContext())
        return NetworkSettingsEventHandler(actions, networkSettingsLauncher)
    }

    @Provides
    fun provideNoInternetInfoBinder(viewModel: ConnectivityViewModel, binding: MapFragmentBinding): LoginAction {
        return NoInternetPanelBinder(viewModel.getConnectionStatus, binding.noInternetNotification)
    }

    @Provides
    fun provideNoLocationInfoViewModel(fragment: MapFragment): LocationViewModel {
        // Created without arguments, unlike the connectivity view model; clear is run when it is
        // recycled.
        return fragmentViewModel(
            fragment = fragment,
            creation = { LocationViewModel() },
            recycleAction = LocationViewModel::clear,
            clazz = LocationViewModel::class.java
        )
    }

    @Provides
    fun provideLocationPermissionUpdater(locationPermission: LocationPermissionView): LifecycleObserver {
        return LocationPermissionUpdater(locationPermission)
    }

    @Provides
    fun provideNoLocationPermissionUpdater(viewModel: LocationViewModel, locationAccess: LocationAccess): LocationMediator {
        return LocationMediator(viewModel, locationAccess)
    }

    @Provides
    fun provideNoLocationInfoPanelConfigurator(viewModel: LocationViewModel, binding: MapFragmentBinding): LifecycleObserver {
        return NoLocationInfoPanelViewConfigurator(viewModel, binding.noLocationNotification)
    }

    @Provides
    fun provideNoLocationInfoPresenter(viewModel: LocationViewModel, locationAccess: LocationAccess): LoginAction {
        // LocationAccess is shared with LocationMediator, so both act on the same access object.
        return LocationEventObserver(viewModel.getEvents(), locationAccess)
    }

    @Provides
    fun provideNoLocationInfoBinder(viewModel: LocationViewModel, binding: MapFragmentBinding): LoginAction {
        // Takes the view model's state stream and the noLocationNotification view, the same view
        // the configurator above receives.
        return LocationPanelBinder(viewModel.getState(), binding.noLocationNotification)
    }
}
