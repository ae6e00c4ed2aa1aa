package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.databinding.MapCyvaRioPanelBinding;
import app.cyvario.ui.CyvaRioAdapter;
import wn.c_2;
import wn.e_2;

public final class SelectionLifecycleObserverFactory implements c_2<LifecycleObserver> {
  /**
   * Pairs the list adapter with the preview panel binding and returns it as a LifecycleObserver.
   */
  public static LifecycleObserver provideListViewConfigurator(CyvaRioModule module,
      CyvaRioAdapter listAdapter, MapCyvaRioPanelBinding controller) {
    return e_2.e(module.provideListViewConfigurator(listAdapter, controller));
  }
}
