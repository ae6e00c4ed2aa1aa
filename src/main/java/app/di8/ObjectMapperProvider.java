package app.di8;

import com.fasterxml.jackson.databind.ObjectMapper;

import injection.ProviderFactory;
import injection.Providers;

/**
 * Root of the JSON chain. It depends on JsonModule alone.
 */
public final class ObjectMapperProvider implements ProviderFactory<ObjectMapper> {
  public static ObjectMapper provideObjectMapper(JsonModule jsonModule) {
    return Providers.requireProvided(jsonModule.provideObjectMapper());
  }
}
