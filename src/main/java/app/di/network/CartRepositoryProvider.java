/*
 * Creates a TransactionDetailsApi from Retrofit through
 * IndoorTransactionDetailsModule.provideIndoorTransactionDetailsService; CartManagerProvider takes
 * this API type as input. Retrofit is fetched only when get() runs, so building the factory does
 * not build the client.
 */
package app.di.network;

import app.transactiondetail.data.TransactionDetailsApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CartRepositoryProvider implements Factory<TransactionDetailsApi> {
  private final IndoorTransactionDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CartRepositoryProvider(IndoorTransactionDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionDetailsApi get() {
    return provideCartRepository(module, retrofitProvider.get());
  }

  public static TransactionDetailsApi provideCartRepository(
      IndoorTransactionDetailsModule instance, Retrofit retrofit) {
    // A null API from the module fails at once here.
    return Preconditions.checkNotNullFromProvides(instance.provideIndoorTransactionDetailsService(retrofit));
  }
}
