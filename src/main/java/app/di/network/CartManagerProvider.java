package app.di.network;

import app.transactiondetail.data.TransactionDetailsApi;
import app.transactiondetail.data.TransactionDetailsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartManagerProvider implements Factory<TransactionDetailsRepository> {
  /**
   * Returns the indoor TransactionDetailsRepository; its api argument is the type
   * CartRepositoryProvider yields.
   */
  public static TransactionDetailsRepository provideCartManager(
      IndoorTransactionDetailsModule instance, TransactionDetailsApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndoorTransactionDetailsRepository(api));
  }
}
