package com.dorronex.business.application

import accessors.EntryPointAccessors
import android.app.Application
import android.content.res.Configuration
import com.microsoft.appcenter.crashes.Crashes
import entrypoints.ComponentEntryPoints
import injection.DispatchingAndroidInjector
import injection.HasAndroidInjector
import monitoring.MonitoringSdk
import startup.PaymentScreen
import support.LocaleCompat
import support.LocaleProvider

open class EntryPointApplication : Application(), HasAndroidInjector {

    /**
     * Resolved through the entry point on every access, not cached here.
     */
    override val componentFactory: DispatchingAndroidInjector<Any>
        get() = ComponentEntryPoints.get(this, ComponentProvider::class.java)
            .componentFactory

    fun getStartupTasks(): Set<PaymentScreen> = EntryPointAccessors.fromApplication(this, StartupTaskProvider::class.java).startupTasks

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Pushes the new configuration's locale on every configuration change.
        EntryPointAccessors.fromApplication(this, ConfigurationDispatcherProvider::class.java)
            .configurationDispatcher
            .setLocale(LocaleCompat.fromConfiguration(newConfig))
    }

    /**
     * Monitoring is started before startup tasks run, so crashes inside those tasks can be
     * reported.
     */
    override fun onCreate() {
        super.onCreate()
        if (!"<APP_CENTER_APP_SECRET>".isBlank()) {
            MonitoringSdk.start(this, "<APP_CENTER_APP_SECRET>", Crashes::class.java)
        }
        runStartupTasks()
    }

    private fun runStartupTasks() {
        // Every task in the set runs once; their order is not defined.
        getStartupTasks().forEach { it.initialize() }
    }

    interface ComponentProvider {
        val componentFactory: DispatchingAndroidInjector<Any>
    }

    interface StartupTaskProvider {
        val startupTasks: Set<PaymentScreen>
    }

    interface ConfigurationDispatcherProvider {
        val configurationDispatcher: LocaleProvider
    }
}
