/*
 * Dagger factory for the summary screen's presenter. On every call, get() resolves the fragment,
 * the fuel-process presenter and the station-support use case from their providers, in that order.
 * It then passes them to the module through the static provideController, so each call yields
 * whatever the module returns and nothing is cached here.
 */
package talvebex;

import com.dorronex.business.fuel.summary.SummaryFragment;

import app.fuel6.FuelProcessPresenter;
import app.station.IsStationSupportedUseCase;
import app.fuel.summary.SummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideControllerFactory implements Factory<SummaryPresenter> {
  private final SummaryModule module;

  private final Provider<SummaryFragment> viewProvider;

  private final Provider<FuelProcessPresenter> presenterProvider;

  private final Provider<IsStationSupportedUseCase> stationSupportedUseCaseProvider;

  public ProvideControllerFactory(SummaryModule module, Provider<SummaryFragment> viewProvider,
      Provider<FuelProcessPresenter> presenterProvider,
      Provider<IsStationSupportedUseCase> stationSupportedUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.stationSupportedUseCaseProvider = stationSupportedUseCaseProvider;
  }

  @Override
  public SummaryPresenter get() {
    // Java evaluates arguments left to right, so the fragment provider is asked first; if a
    // provider throws, the later ones do not run.
    return provideController(module, viewProvider.get(), presenterProvider.get(),
        stationSupportedUseCaseProvider.get());
  }

  /**
   * Forwards the fragment, the presenter and the station-support use case, in that order, to
   * provideSummaryController. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SummaryPresenter provideController(SummaryModule instance,
      SummaryFragment view, FuelProcessPresenter presenter, IsStationSupportedUseCase stationSupportedUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryController(view, presenter, stationSupportedUseCase));
  }
}
