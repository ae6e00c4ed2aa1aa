/*
 * Memoizing provider. The first get() calls the wrapped provider once under a lock, keeps the
 * result in a volatile field and drops the provider; later calls return that object without
 * locking. The static factories wrap a provider unless it already has the wanted type.
 */
package app.di.internal;

public final class DoubleCheck<T> implements javax.inject.Provider<T>, dagger.Lazy<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider<T> provider;

    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends javax.inject.Provider<T>, T> dagger.Lazy<T> provider(P provider) {
        if (provider instanceof dagger.Lazy) {
            return (dagger.Lazy<T>) provider;
        }

        return new DoubleCheck<T>(Preconditions.checkNotNull(provider));
    }

    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> lazy(P provider) {
        Preconditions.checkNotNull(provider);
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck<T>(provider);
    }

    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        // A recursive get() from inside provider.get() can store its own result first. An outer
        // result that differs from it is rejected, while the same object passes.
        boolean isReentrant = currentInstance != UNINITIALIZED && currentInstance != newInstance;
        if (isReentrant) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + currentInstance + " & " + newInstance + ". This is likely due to a "
                    + "circular dependency.");
        }
        return newInstance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock so that a thread which waited does not call the provider
                // again.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = reentrantCheck(instance, result);
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
