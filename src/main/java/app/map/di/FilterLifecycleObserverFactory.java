package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.map2.StationAreaMediator;
import mediator.CyvaRioMediator;
import app.sheet.BottomSheetSync;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterLifecycleObserverFactory implements Factory<LifecycleObserver> {
  /**
   * A separate LifecycleObserver from provideCreateLifecycleMediator. It combines sheet sync, the
   * header mediator and the area mediator.
   */
  public static LifecycleObserver provideResumeLifecycleMediator(CyvaRioModule module,
      BottomSheetSync listener, CyvaRioMediator useCase,
      StationAreaMediator areaUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideResumeLifecycleMediator(listener, useCase, areaUseCase));
  }
}
