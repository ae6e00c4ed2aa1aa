/*
 * Supplies JsonModule's ObjectMapper through get() or the static method, and a null from the
 * module raises NullPointerException.
 */
package app.di8;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperProvider implements Factory<ObjectMapper> {
  private final JsonModule module;

  public ObjectMapperProvider(JsonModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static ObjectMapper provideObjectMapper(JsonModule jsonModule) {
    return Preconditions.checkNotNullFromProvides(jsonModule.provideObjectMapper());
  }
}
