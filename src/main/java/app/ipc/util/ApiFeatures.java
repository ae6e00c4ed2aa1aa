package app.ipc.util;

public final class ApiFeatures {
    public static final fi.d CLIENT_TELEMETRY_FEATURE = new fi.d("CLIENT_TELEMETRY", 1L);

    /**
     * Lists each feature declared above; here only client telemetry.
     */
    public static final fi.d[] FEATURES = {CLIENT_TELEMETRY_FEATURE};
}
