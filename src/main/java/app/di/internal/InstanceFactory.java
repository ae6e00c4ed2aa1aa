/*
 * Provider that always returns the one object given to create. create rejects null with the
 * message "instance cannot be null", so a factory made by create never returns null.
 */
package app.di.internal;

public final class InstanceFactory<T> implements ScopedProvider<T>, dagger.Lazy<T> {

    private static final InstanceFactory<Object> NULL_INSTANCE = new InstanceFactory<>(null);
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> ScopedProvider<T> create(T instance) {
        return new InstanceFactory<>(Preconditions.checkNotNullWithMessage(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
