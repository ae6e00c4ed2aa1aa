/*
 * Produces a dradenor.ScreenLauncher from the MapFragment through
 * MapModule.provideDradeNorLauncher; TaskRunnerFactory takes this launcher to build its
 * DradeNorNavigator.
 */
package app.di.component;

import com.dorronex.business.map.MapFragment;
import dradenor.ScreenLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapLayoutFactory implements Factory<ScreenLauncher> {
   private final MapModule module;

   /**
    * Resolved on each get() call rather than at construction.
    */
   private final Provider<MapFragment> fragmentProvider;

   public MapLayoutFactory(MapModule module, Provider<MapFragment> fragmentProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public ScreenLauncher get() {
      return provide(module, fragmentProvider.get());
   }

   public static ScreenLauncher provide(MapModule instance, MapFragment fragment) {
      // A null launcher from the module becomes a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(instance.provideDradeNorLauncher(fragment));
   }
}
