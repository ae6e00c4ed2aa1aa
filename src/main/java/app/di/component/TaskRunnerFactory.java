package app.di.component;

import navigation.DradeNorNavigator;
import dradenor.ScreenLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskRunnerFactory implements Factory<DradeNorNavigator> {
   /**
    * Depends only on the ScreenLauncher from MapLayoutFactory and returns a DradeNorNavigator.
    */
   public static DradeNorNavigator provide(MapModule instance, ScreenLauncher screenLauncher) {
      return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(screenLauncher));
   }
}
