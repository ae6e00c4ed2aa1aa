/*
 * Creates an IndoorTransactionHistoryService from Retrofit through
 * StoryModule.provideIndoorStoryService; it is one of the two services ReceiptRepositoryProvider
 * combines. Each get() fetches Retrofit again and calls the module, and a null service throws a
 * NullPointerException.
 */
package app.di.network;

import retrofit2.Retrofit;
import transactionhistory.IndoorTransactionHistoryService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReceiptApiProvider implements Factory<IndoorTransactionHistoryService> {
  private final StoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceiptApiProvider(StoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IndoorTransactionHistoryService get() {
    return provideReceiptApi(module, retrofitProvider.get());
  }

  public static IndoorTransactionHistoryService provideReceiptApi(StoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndoorStoryService(retrofit));
  }
}
