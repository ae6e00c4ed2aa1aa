/*
 * Declares a CLIENT_TELEMETRY Play services Feature at version 1, and an array that holds only
 * that feature.
 */
package app.ipc.util;

public final class ApiFeatures {
    public static final com.google.android.gms.common.Feature CLIENT_TELEMETRY_FEATURE = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);

    public static final com.google.android.gms.common.Feature[] FEATURES = {CLIENT_TELEMETRY_FEATURE};
}
