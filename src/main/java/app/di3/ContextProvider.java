/*
 * Dagger factory that builds a FuelProcessUi from StorageModule.provideFuelProcessStorage, using a
 * Context taken from an injected provider.
 */
package app.di3;

import android.content.Context;

import app.fuel3.FuelProcessUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each provider hands its value through Preconditions.checkNotNullFromProvides before returning it.
 */
public final class ContextProvider implements Factory<FuelProcessUi> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public ContextProvider(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FuelProcessUi get() {
    // The Context is requested from its provider and the module is asked again on every get, so no
    // instance is kept here.
    return provide(module, contextProvider.get());
  }

  public static FuelProcessUi provide(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelProcessStorage(context));
  }
}
