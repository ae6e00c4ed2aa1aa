/*
 * A Dagger factory for the screen result provider. get pulls a holder from its provider and passes
 * it to the module, which wraps the holder's result provider. The static method does the same for
 * callers that already have a holder.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import user.terms.ScreenResultProvider;
import user.terms.ScreenResultProviderHolder;

/** Supplies the screens' link provider from the holder that ScreenResultHolderProvider makes. */
public final class ScreenResultProviderFactory implements Factory<ScreenResultProvider> {
  private final ScreenResultModule module;

  private final Provider<ScreenResultProviderHolder> holderProvider;

  public ScreenResultProviderFactory(ScreenResultModule module, Provider<ScreenResultProviderHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ScreenResultProvider get() {
    return provideResultProvider(module, holderProvider.get());
  }

  public static ScreenResultProvider provideResultProvider(ScreenResultModule module, ScreenResultProviderHolder holder) {
    // This throws if the module returns null, which a provides method may not do.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(holder));
  }
}
