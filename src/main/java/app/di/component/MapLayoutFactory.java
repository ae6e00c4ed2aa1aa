package app.di.component;

import com.dorronex.business.map.MapFragment;
import dradenor.ScreenLauncher;
import wn.c_2;
import wn.e_2;

public final class MapLayoutFactory implements c_2<ScreenLauncher> {
   /**
    * The ScreenLauncher built from the fragment is TaskRunnerFactory's only input.
    */
   public static ScreenLauncher provide(MapModule instance, MapFragment fragment) {
      return e_2.e(instance.provideDradeNorLauncher(fragment));
   }
}
