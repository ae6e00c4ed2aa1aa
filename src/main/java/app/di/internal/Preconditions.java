/*
 * Static null checks. checkBuilderRequirement throws IllegalStateException stating that the named
 * class must be set; the other two return their argument or throw NullPointerException, optionally
 * with a message.
 */
package app.di.internal;

import java.util.Objects;

public final class Preconditions {

    public static <T> void checkBuilderRequirement(T object, Class<T> clazz) {
        if (null == object){
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T checkNotNullWithMessage(T reference, String errorMessage) {
        return Objects.requireNonNull(reference, errorMessage);
    }
}
