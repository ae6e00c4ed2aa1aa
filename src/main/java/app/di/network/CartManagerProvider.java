/*
 * Provides a TransactionDetailsRepository by handing a TransactionDetailsApi to
 * IndoorTransactionDetailsModule.provideIndoorTransactionDetailsRepository. The API input is the
 * type CartRepositoryProvider builds from Retrofit, so together the two factories turn Retrofit
 * into a repository. Each get() resolves the API again, and a null repository throws a
 * NullPointerException.
 */
package app.di.network;

import app.transactiondetail.data.TransactionDetailsApi;
import app.transactiondetail.data.TransactionDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CartManagerProvider implements Factory<TransactionDetailsRepository> {
  private final IndoorTransactionDetailsModule module;

  private final Provider<TransactionDetailsApi> apiProvider;

  public CartManagerProvider(IndoorTransactionDetailsModule module, Provider<TransactionDetailsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionDetailsRepository get() {
    return provideCartManager(module, apiProvider.get());
  }

  public static TransactionDetailsRepository provideCartManager(
      IndoorTransactionDetailsModule instance, TransactionDetailsApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndoorTransactionDetailsRepository(api));
  }
}
