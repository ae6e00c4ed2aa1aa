/*
 * Supplies Retrofit's Converter.Factory from JsonModule and an ObjectMapper, either through an
 * instance holding a Provider<ObjectMapper> or through the static method that AppComponent2's
 * SwitchingProvider calls directly.
 */
package app.di8;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class ConverterFactoryProvider implements Factory<Converter.Factory> {
  private final JsonModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ConverterFactoryProvider(JsonModule module, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Asks the provider for an ObjectMapper on every call and caches nothing here; any sharing
   * depends on how that provider is wrapped.
   */
  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module, objectMapperProvider.get());
  }

  public static Converter.Factory provideConverterFactory(JsonModule jsonModule, ObjectMapper objectMapper) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(jsonModule.provideRetrofitFactory(objectMapper));
  }
}
