package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.map2.StationSelectionMediator;
import sheet.StationPreviewViewUpdater;
import wn.c_2;
import wn.e_2;

public final class MapLifecycleObserverFactory implements c_2<LifecycleObserver> {
  /**
   * One of several LifecycleObserver providers. This one combines the selection mediator with the
   * view updater.
   */
  public static LifecycleObserver provideCreateLifecycleMediator(CyvaRioModule module,
      StationSelectionMediator state, StationPreviewViewUpdater controller) {
    return e_2.e(module.provideCreateLifecycleMediator(state, controller));
  }
}
