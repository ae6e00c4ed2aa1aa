/*
 * Produces a CardDataApi from Retrofit through CardDetailsModule.provideCardDetailsService;
 * ProfileRepositoryProvider takes this API type to build a CardDetailsRepository. Retrofit is
 * resolved on each get(), and a null API throws a NullPointerException.
 */
package app.di.network;

import business.card.CardDataApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProfileApiProvider implements Factory<CardDataApi> {
  private final CardDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileApiProvider(CardDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardDataApi get() {
    return provideProfileApi(module, retrofitProvider.get());
  }

  public static CardDataApi provideProfileApi(CardDetailsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDetailsService(retrofit));
  }
}
