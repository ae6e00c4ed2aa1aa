/*
 * Application base that gets its Hilt-provided objects through entry point interfaces rather than
 * injected fields. These objects are the dispatching injector for HasAndroidInjector, the set of
 * startup steps and the locale provider. On create it starts crash reporting when a secret is set
 * and then starts each startup step. On configuration change it passes the new locale to the
 * provider.
 */
package com.dorronex.business.application

import android.app.Application
import android.content.res.Configuration
import app.startup2.StartupStep
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import support.LocaleCompat
import support.LocaleProvider

open class EntryPointApplication : Application(), HasAndroidInjector {

    /**
     * The injector is looked up from the component on each call, so callers never hold a cached
     * reference from this class.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> =
        EntryPoints.get(this, ComponentProvider::class.java)
            .componentFactory

    fun getStartupTasks(): Set<StartupStep> = EntryPointAccessors.fromApplication(this, StartupTaskProvider::class.java).startupTasks

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The provider is read from the entry point again here, so its locale follows every system
        // configuration change.
        EntryPointAccessors.fromApplication(this, ConfigurationDispatcherProvider::class.java)
            .configurationDispatcher
            .setLocale(LocaleCompat.currentLocale(newConfig))
    }

    override fun onCreate() {
        super.onCreate()
        // Crash reporting is skipped entirely when the configured secret is blank.
        if (!"<APP_CENTER_APP_SECRET>".isBlank()) {
            AppCenter.start(this, "<APP_CENTER_APP_SECRET>", Crashes::class.java)
        }
        // This runs after super.onCreate() so the Hilt component exists before the entry points
        // are queried.
        runStartupTasks()
    }

    private fun runStartupTasks() {
        // Steps come from a Set, so no start order among them is guaranteed here.
        getStartupTasks().forEach { it.start() }
    }

    interface ComponentProvider {
        val componentFactory: DispatchingAndroidInjector<Any>
    }

    interface StartupTaskProvider {
        val startupTasks: Set<StartupStep>
    }

    interface ConfigurationDispatcherProvider {
        val configurationDispatcher: LocaleProvider
    }
}
