package app.di.network;

import app.transactiondetail.data.TransactionDetailsApi;
import retrofit2.Retrofit;
import wn.Factory;
import wn.Preconditions;

public final class CartRepositoryProvider implements Factory<TransactionDetailsApi> {
  /**
   * Returns the TransactionDetailsApi service, not a repository, built by the indoor
   * transaction-details module.
   */
  public static TransactionDetailsApi provideCartRepository(
      IndoorTransactionDetailsModule instance, Retrofit retrofit) {
    return Preconditions.e(instance.provideIndoorTransactionDetailsService(retrofit));
  }
}
