package app.di.internal;

/**
 * Marker interface; adds no methods to gp.a_2.
 */
public interface ScopedProvider<T> extends gp.a_2<T> {
}
