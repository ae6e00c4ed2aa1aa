package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.databinding.MapCyvaRioPanelBinding;
import app.cyvario.ui.CyvaRioAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionLifecycleObserverFactory implements Factory<LifecycleObserver> {
  /**
   * Pairs the list adapter with the preview panel binding and returns it as a LifecycleObserver.
   */
  public static LifecycleObserver provideListViewConfigurator(CyvaRioModule module,
      CyvaRioAdapter listAdapter, MapCyvaRioPanelBinding controller) {
    return Preconditions.checkNotNullFromProvides(module.provideListViewConfigurator(listAdapter, controller));
  }
}
