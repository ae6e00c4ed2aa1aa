/*
 * Dagger factory for a StringSource. Each get call takes a Context from the injected provider and
 * asks DeviceIdModule.createDeviceIdStorage for the value, so the module decides what storage is
 * built.
 */
package app.deviceid;

import android.content.Context;

import app.tokens.StringSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<StringSource> {
  private final DeviceIdModule module;

  private final Provider<Context> contextProvider;

  public ContextBoundFactory(DeviceIdModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringSource get() {
    return createDeviceIdStorage(module, contextProvider.get());
  }

  /**
   * Lets callers that already hold a module and a Context build the value without a factory. A
   * null from the module is rejected with a NullPointerException.
   */
  public static StringSource createDeviceIdStorage(DeviceIdModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createDeviceIdStorage(context));
  }
}
