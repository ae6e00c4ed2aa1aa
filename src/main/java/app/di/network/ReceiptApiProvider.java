package app.di.network;

import retrofit2.Retrofit;
import transactionhistory.IndoorTransactionHistoryService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptApiProvider implements Factory<IndoorTransactionHistoryService> {
  /**
   * Builds the indoor history service from the given Retrofit; StoryModule also builds its own
   * indoor Retrofit.
   */
  public static IndoorTransactionHistoryService provideReceiptApi(StoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndoorStoryService(retrofit));
  }
}
