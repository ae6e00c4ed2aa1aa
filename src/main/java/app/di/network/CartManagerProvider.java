package app.di.network;

import app.transactiondetail.data.TransactionDetailsApi;
import app.transactiondetail.data.TransactionDetailsRepository;
import wn.Factory;
import wn.Preconditions;

public final class CartManagerProvider implements Factory<TransactionDetailsRepository> {
  /**
   * Returns the indoor TransactionDetailsRepository; its api argument is the type
   * CartRepositoryProvider yields.
   */
  public static TransactionDetailsRepository provideCartManager(
      IndoorTransactionDetailsModule instance, TransactionDetailsApi api) {
    return Preconditions.e(instance.provideIndoorTransactionDetailsRepository(api));
  }
}
