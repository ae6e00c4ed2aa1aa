/*
 * Ties the activity to its generated component. The constructor registers a context listener, and
 * that listener runs a single injection. The injection reads the component through the lazily
 * built manager, so the manager always exists before any field is injected. The view-model factory
 * is wrapped so that view models also come from the component.
 */
package com.dorronex.business.onboarding.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for {@link OnboardingActivity}: creates the component manager lazily and injects
 * the activity once its context is available.
 */
public abstract class OnboardingBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager that
   * another thread created.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before the injection call, so a later context event does not inject again, and a failed
   * injection is not retried.
   */
  private boolean injected = false;

  OnboardingBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is given the platform default as its fallback for view models that
    // the component does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it at most once
   * per instance.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * The casts require generatedComponent() to return a OnboardingActivityInjector and UnsafeCasts.unsafeCast(this) to return a
   * OnboardingActivity; otherwise this throws ClassCastException.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((OnboardingActivityInjector) generatedComponent())
          .injectOnboardingActivity((OnboardingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
