package talvebex;

import com.dorronex.business.fuel.summary.SummaryFragment;

import app.fuel6.FuelProcessPresenter;
import app.station.IsStationSupportedUseCase;
import app.fuel.summary.SummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideControllerFactory implements Factory<SummaryPresenter> {
  /**
   * Forwards the fragment, the presenter and the station-support use case, in that order, to
   * provideSummaryController. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SummaryPresenter provideController(SummaryModule instance,
      SummaryFragment view, FuelProcessPresenter presenter, IsStationSupportedUseCase stationSupportedUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryController(view, presenter, stationSupportedUseCase));
  }
}
