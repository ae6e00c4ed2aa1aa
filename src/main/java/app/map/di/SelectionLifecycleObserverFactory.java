/*
 * Dagger factory whose result is typed only as LifecycleObserver.
 * CyvaRioModule.provideListViewConfigurator builds it from the CyvaRioAdapter and the
 * MapCyvaRioPanelBinding, so callers see an observer while the module decides how the adapter and
 * panel are connected.
 */
package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.databinding.MapCyvaRioPanelBinding;
import app.cyvario.ui.CyvaRioAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SelectionLifecycleObserverFactory implements Factory<LifecycleObserver> {
  private final CyvaRioModule module;

  private final Provider<CyvaRioAdapter> listAdapterProvider;

  private final Provider<MapCyvaRioPanelBinding> controllerProvider;

  /**
   * Keeps the adapter and panel providers unresolved until get runs.
   */
  public SelectionLifecycleObserverFactory(CyvaRioModule module,
      Provider<CyvaRioAdapter> listAdapterProvider,
      Provider<MapCyvaRioPanelBinding> controllerProvider) {
    this.module = module;
    this.listAdapterProvider = listAdapterProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Fetches the adapter before the panel binding, then passes both to the module.
   */
  @Override
  public LifecycleObserver get() {
    return provideListViewConfigurator(module, listAdapterProvider.get(), controllerProvider.get());
  }

  /**
   * Static form for callers holding both values. A null observer from the module is rejected with
   * a NullPointerException.
   */
  public static LifecycleObserver provideListViewConfigurator(CyvaRioModule module,
      CyvaRioAdapter listAdapter, MapCyvaRioPanelBinding controller) {
    return Preconditions.checkNotNullFromProvides(module.provideListViewConfigurator(listAdapter, controller));
  }
}
