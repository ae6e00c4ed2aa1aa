package com.dorronex.business

import java.lang.reflect.Modifier
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The app's preference stores each keep one DataStore a process (the delegate at the file's top level or in the
 * store's companion), which opens its file in the first Application's data folder. Robolectric creates a new
 * Application, with a new data folder, for every test in one process. Before each test's Application, this forgets
 * the DataStores that the previous test opened, as a new process would start without them.
 */
class DataStoreReset : TestEnvironmentLifecyclePlugin {
    private val holders = listOf(
        "app.auth11.AuthTokenStore", "app.carwash5.CarWashStorage", "app.company.CompanyStoreKt",
        "app.company.UserStoreKt", "app.devicestore.DeviceIdStoreKt", "app.fuel3.FuelStateStoreKt",
        "app.mirotec.MiroTecStoreKt", "app.version3.VersionStoreKt", "garlafen.TermsConditionsRepositoryKt",
        "onboarding.visibility.OnboardingVisibilityPreferencesKt", "updateprofile.DataStoreUpdateProfileDatesStorageKt",
    )

    override fun onSetupApplicationState() {
        for (holder in holders) for (field in Class.forName(holder).declaredFields) {
            if (!Modifier.isStatic(field.modifiers) || !field.name.endsWith("\$delegate")) continue
            val delegate = field.apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
    }
}
