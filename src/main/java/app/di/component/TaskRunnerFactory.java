package app.di.component;

import navigation.DradeNorNavigator;
import dradenor.ScreenLauncher;
import wn.c_2;
import wn.e_2;

public final class TaskRunnerFactory implements c_2<DradeNorNavigator> {
   /**
    * Depends only on the ScreenLauncher from MapLayoutFactory and returns a DradeNorNavigator.
    */
   public static DradeNorNavigator provide(MapModule instance, ScreenLauncher screenLauncher) {
      return e_2.e(instance.provideDeepLinkHandler(screenLauncher));
   }
}
