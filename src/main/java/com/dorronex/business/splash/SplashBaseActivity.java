/*
 * Base for the splash activity that injects its dependencies once per instance, when the activity
 * context first becomes available. The constructor registers a context listener that calls
 * injectOnce. injectOnce gets the activity component from the component manager, casts it to
 * SplashActivityInjector and hands it this instance as a SplashActivity. The manager is built
 * lazily under a lock and shared by generatedComponent and injection. The default ViewModel
 * factory is wrapped by Hilt's activity factory, with the superclass factory as delegate.
 */
package com.dorronex.business.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SplashBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Stops injectOnce from injecting again if the context callback fires a second time.
   */
  private boolean injected = false;

  // Register to be injected once the context is available.
  SplashBaseActivity() {
    // The listener must exist before onCreate, because ComponentActivity sends the
    // context-available event there.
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
    // After the manager exists, this first check skips the lock; the field is volatile so other
    // threads see the finished object.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // manager.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * getComponentManager calls this at most once per instance; subclasses may override it to supply
   * another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not retried on a
      // later callback.
      injected = true;
      ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
