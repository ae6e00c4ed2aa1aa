package app.di8;

import com.fasterxml.jackson.databind.ObjectMapper;

import injection.ProviderFactory;
import injection.Providers;

import retrofit2.Converter;

/**
 * The factory passed in comes from the component's ObjectMapper provider (id 4).
 */
public final class ConverterFactoryProvider implements ProviderFactory<Converter.Factory> {
  public static Converter.Factory provideConverterFactory(JsonModule jsonModule, ObjectMapper objectMapper) {
    // The module's result goes through Providers.requireProvided before it is returned.
    return Providers.requireProvided(jsonModule.provideRetrofitFactory(objectMapper));
  }
}
