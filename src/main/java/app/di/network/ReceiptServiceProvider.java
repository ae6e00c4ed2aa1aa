package app.di.network;

import retrofit2.Retrofit;
import transactionhistory.OutdoorTransactionHistoryService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptServiceProvider implements Factory<OutdoorTransactionHistoryService> {
  /**
   * Outdoor counterpart of ReceiptApiProvider; ReceiptRepositoryProvider takes both services,
   * outdoor first.
   */
  public static OutdoorTransactionHistoryService provideReceiptService(StoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOutdoorStoryService(retrofit));
  }
}
