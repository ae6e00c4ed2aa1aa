package app.deviceid;

import android.content.Context;

import app.tokens.StringSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Forwards to the module's createDeviceIdStorage with the context passed through unchanged.
 */
public final class ContextBoundFactory implements Factory<StringSource> {
  public static StringSource createDeviceIdStorage(DeviceIdModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createDeviceIdStorage(context));
  }
}
