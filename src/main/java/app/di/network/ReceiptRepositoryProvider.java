package app.di.network;

import transactionhistory.IndoorTransactionHistoryService;
import transactionhistory.OutdoorTransactionHistoryService;
import transactionhistory.TransactionHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptRepositoryProvider implements Factory<TransactionHistoryRepository> {
  /**
   * Argument order matters: StoryModule takes the outdoor service first, then the indoor one. The
   * two types differ, so a swap does not compile.
   */
  public static TransactionHistoryRepository provideReceiptRepository(StoryModule instance,
      OutdoorTransactionHistoryService outdoorService,
      IndoorTransactionHistoryService indoorService) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoryRepository(outdoorService, indoorService));
  }
}
