package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.map2.StationAreaMediator;
import mediator.CyvaRioMediator;
import app.sheet.BottomSheetSync;
import wn.c_2;
import wn.e_2;

public final class FilterLifecycleObserverFactory implements c_2<LifecycleObserver> {
  /**
   * A separate LifecycleObserver from provideCreateLifecycleMediator. It combines sheet sync, the
   * header mediator and the area mediator.
   */
  public static LifecycleObserver provideResumeLifecycleMediator(CyvaRioModule module,
      BottomSheetSync listener, CyvaRioMediator useCase,
      StationAreaMediator areaUseCase) {
    return e_2.e(module.provideResumeLifecycleMediator(listener, useCase, areaUseCase));
  }
}
