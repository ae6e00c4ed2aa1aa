/*
 * Builds an OutdoorTransactionHistoryService from Retrofit with
 * StoryModule.provideOutdoorStoryService; it is the outdoor input ReceiptRepositoryProvider takes.
 * Retrofit is requested anew on each get(), so this factory holds no service instance, and a null
 * from the module throws a NullPointerException.
 */
package app.di.network;

import retrofit2.Retrofit;
import transactionhistory.OutdoorTransactionHistoryService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReceiptServiceProvider implements Factory<OutdoorTransactionHistoryService> {
  private final StoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceiptServiceProvider(StoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutdoorTransactionHistoryService get() {
    return provideReceiptService(module, retrofitProvider.get());
  }

  public static OutdoorTransactionHistoryService provideReceiptService(StoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOutdoorStoryService(retrofit));
  }
}
