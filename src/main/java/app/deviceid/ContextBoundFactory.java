package app.deviceid;

import android.content.Context;

import app.tokens.StringSource;
import wn.c_2;
import wn.e_2;

/**
 * Forwards to the module's createDeviceIdStorage with the context passed through unchanged.
 */
public final class ContextBoundFactory implements c_2<StringSource> {
  public static StringSource createDeviceIdStorage(DeviceIdModule module, Context context) {
    return e_2.e(module.createDeviceIdStorage(context));
  }
}
