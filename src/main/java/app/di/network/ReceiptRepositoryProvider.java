/*
 * Combines an outdoor and an indoor transaction history service into one
 * TransactionHistoryRepository through StoryModule.provideStoryRepository. The inputs are the
 * types ReceiptServiceProvider and ReceiptApiProvider build from Retrofit. Every get() resolves
 * the outdoor service first, then the indoor one, and calls the module again without caching.
 */
package app.di.network;

import transactionhistory.IndoorTransactionHistoryService;
import transactionhistory.OutdoorTransactionHistoryService;
import transactionhistory.TransactionHistoryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReceiptRepositoryProvider implements Factory<TransactionHistoryRepository> {
  private final StoryModule module;

  private final Provider<OutdoorTransactionHistoryService> outdoorServiceProvider;

  private final Provider<IndoorTransactionHistoryService> indoorServiceProvider;

  public ReceiptRepositoryProvider(StoryModule module, Provider<OutdoorTransactionHistoryService> outdoorServiceProvider, Provider<IndoorTransactionHistoryService> indoorServiceProvider) {
    this.module = module;
    this.outdoorServiceProvider = outdoorServiceProvider;
    this.indoorServiceProvider = indoorServiceProvider;
  }

  @Override
  public TransactionHistoryRepository get() {
    return provideReceiptRepository(module, outdoorServiceProvider.get(), indoorServiceProvider.get());
  }

  public static TransactionHistoryRepository provideReceiptRepository(StoryModule instance,
      OutdoorTransactionHistoryService outdoorService,
      IndoorTransactionHistoryService indoorService) {
    // The two service types differ, so the outdoor and indoor arguments cannot be swapped
    // silently; a null repository throws.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryRepository(outdoorService, indoorService));
  }
}
