/*
 * Produces a navigation.DradeNorNavigator via MapModule.provideDeepLinkHandler, resolving the
 * ScreenLauncher from its provider on every get() call.
 */
package app.di.component;

import navigation.DradeNorNavigator;
import dradenor.ScreenLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskRunnerFactory implements Factory<DradeNorNavigator> {
   private final MapModule module;

   /**
    * Holds the provider rather than a launcher, so the launcher does not have to exist when the
    * factory is constructed.
    */
   private final Provider<ScreenLauncher> screenLauncherProvider;

   public TaskRunnerFactory(MapModule module, Provider<ScreenLauncher> screenLauncherProvider) {
      this.module = module;
      this.screenLauncherProvider = screenLauncherProvider;
   }

   @Override
   public DradeNorNavigator get() {
      return provide(module, screenLauncherProvider.get());
   }

   /**
    * Depends only on the ScreenLauncher from MapLayoutFactory and returns a DradeNorNavigator.
    */
   public static DradeNorNavigator provide(MapModule instance, ScreenLauncher screenLauncher) {
      // Dagger's check turns a null navigator into a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(screenLauncher));
   }
}
