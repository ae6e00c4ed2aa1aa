package app.di.component;

import com.dorronex.business.map.MapFragment;
import dradenor.ScreenLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapLayoutFactory implements Factory<ScreenLauncher> {
   /**
    * The ScreenLauncher built from the fragment is TaskRunnerFactory's only input.
    */
   public static ScreenLauncher provide(MapModule instance, MapFragment fragment) {
      return Preconditions.checkNotNullFromProvides(instance.provideDradeNorLauncher(fragment));
   }
}
