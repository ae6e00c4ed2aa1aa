package talvebex;

import com.dorronex.business.fuel.summary.SummaryFragment;

import app.fuel6.FuelProcessPresenter;
import app.station.IsStationSupportedUseCase;
import app.fuel.summary.SummaryPresenter;

import wn.c_2;
import wn.e_2;

public final class ProvideControllerFactory implements c_2<SummaryPresenter> {
  /**
   * Forwards the fragment, the presenter and the station-support use case, in that order, to
   * provideSummaryController. The result passes through e_2.e before it is returned.
   */
  public static SummaryPresenter provideController(SummaryModule instance,
      SummaryFragment view, FuelProcessPresenter presenter, IsStationSupportedUseCase stationSupportedUseCase) {
    return e_2.e(instance.provideSummaryController(view, presenter, stationSupportedUseCase));
  }
}
