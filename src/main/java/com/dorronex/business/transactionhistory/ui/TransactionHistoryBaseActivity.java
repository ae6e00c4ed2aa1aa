/*
 * Gives the transaction history activity one-time field injection tied to context availability. A
 * listener registered in the constructor calls injectOnce when the context becomes available.
 * injectOnce casts the activity component to TransactionHistoryActivityInjector and passes itself
 * to it as a TransactionHistoryActivity. The component comes from a component manager that is
 * created lazily under a lock and reused for every later request. The default ViewModel factory is
 * the ComponentActivity factory wrapped by Hilt's activity factory.
 */
package com.dorronex.business.transactionhistory.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TransactionHistoryBaseActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set on the first injection; later context callbacks check it and return without injecting.
   */
  private boolean injected = false;

  // Register to be injected once the context is available.
  TransactionHistoryBaseActivity() {
    // Registered in the constructor so the listener is already in place when ComponentActivity
    // dispatches context availability in onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  // Created lazily with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    // Fast path: once the volatile field is set, callers read it without taking the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so only the first thread to arrive creates the manager.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Hook for subclasses to provide another manager; getComponentManager calls it at most once per
   * instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Setting the flag first means a throwing injector call leaves the activity uninjected and
      // does not run again.
      injected = true;
      ((TransactionHistoryActivityInjector) generatedComponent()).injectTransactionHistoryActivity((TransactionHistoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
