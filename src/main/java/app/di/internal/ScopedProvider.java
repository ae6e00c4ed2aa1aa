package app.di.internal;

/**
 * Marker interface; adds no methods to Provider.
 */
public interface ScopedProvider<T> extends javax.inject.Provider<T> {
}
