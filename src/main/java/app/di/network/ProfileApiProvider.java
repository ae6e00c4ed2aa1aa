package app.di.network;

import business.card.CardDataApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileApiProvider implements Factory<CardDataApi> {
  /**
   * Builds the CardDataApi service from the given Retrofit; nothing is cached in this class.
   */
  public static CardDataApi provideProfileApi(CardDetailsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDetailsService(retrofit));
  }
}
