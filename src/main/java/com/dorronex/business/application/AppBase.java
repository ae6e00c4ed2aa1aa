/*
 * Application base type that brings together the application, component, startup-task,
 * configuration-dispatcher, activity-retained and singleton entry-point interfaces, and adds no
 * members of its own.
 */
package com.dorronex.business.application;

import appentry.ApplicationEntryPoint;
import singleton.SingletonEntryPoint;

public abstract class AppBase
        implements
        ApplicationEntryPoint,
        EntryPointApplication.ComponentProvider,
        EntryPointApplication.StartupTaskProvider,
        EntryPointApplication.ConfigurationDispatcherProvider,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SingletonEntryPoint {}
