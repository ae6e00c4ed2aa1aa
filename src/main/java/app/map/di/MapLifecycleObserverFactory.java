package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.map2.StationSelectionMediator;
import sheet.StationPreviewViewUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapLifecycleObserverFactory implements Factory<LifecycleObserver> {
  /**
   * One of several LifecycleObserver providers. This one combines the selection mediator with the
   * view updater.
   */
  public static LifecycleObserver provideCreateLifecycleMediator(CyvaRioModule module,
      StationSelectionMediator state, StationPreviewViewUpdater controller) {
    return Preconditions.checkNotNullFromProvides(module.provideCreateLifecycleMediator(state, controller));
  }
}
