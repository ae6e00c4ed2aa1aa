/*
 * Dagger factory whose result is typed only as LifecycleObserver.
 * CyvaRioModule.provideResumeLifecycleMediator builds it from a BottomSheetSync, a
 * CyvaRioHeaderMediator and a StationAreaMediator. Callers see just the observer interface, so
 * whatever coordination it does among those three stays inside the module's object.
 */
package app.map.di;

import androidx.lifecycle.LifecycleObserver;

import app.map2.StationAreaMediator;
import app.map2.CyvaRioHeaderMediator;
import app.sheet.BottomSheetSync;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FilterLifecycleObserverFactory implements Factory<LifecycleObserver> {
  private final CyvaRioModule module;

  private final Provider<BottomSheetSync> listenerProvider;

  private final Provider<CyvaRioHeaderMediator> useCaseProvider;

  private final Provider<StationAreaMediator> areaUseCaseProvider;

  /**
   * Keeps the providers unresolved. The three collaborators are fetched only when get runs, once
   * per call.
   */
  public FilterLifecycleObserverFactory(CyvaRioModule module,
      Provider<BottomSheetSync> listenerProvider, Provider<CyvaRioHeaderMediator> useCaseProvider,
      Provider<StationAreaMediator> areaUseCaseProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.useCaseProvider = useCaseProvider;
    this.areaUseCaseProvider = areaUseCaseProvider;
  }

  /**
   * Queries the bottom sheet, header and area providers in that order, then hands all three to the
   * module.
   */
  @Override
  public LifecycleObserver get() {
    return provideResumeLifecycleMediator(module, listenerProvider.get(), useCaseProvider.get(),
        areaUseCaseProvider.get());
  }

  /**
   * Static form for callers holding the three collaborators. A null observer from the module is
   * rejected with a NullPointerException.
   */
  public static LifecycleObserver provideResumeLifecycleMediator(CyvaRioModule module,
      BottomSheetSync listener, CyvaRioHeaderMediator useCase,
      StationAreaMediator areaUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideResumeLifecycleMediator(listener, useCase, areaUseCase));
  }
}
