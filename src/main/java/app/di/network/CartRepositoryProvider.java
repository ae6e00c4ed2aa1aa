package app.di.network;

import app.transactiondetail.data.TransactionDetailsApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartRepositoryProvider implements Factory<TransactionDetailsApi> {
  /**
   * Returns the TransactionDetailsApi service, not a repository, built by the indoor
   * transaction-details module.
   */
  public static TransactionDetailsApi provideCartRepository(
      IndoorTransactionDetailsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndoorTransactionDetailsService(retrofit));
  }
}
