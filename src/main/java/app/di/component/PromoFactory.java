package app.di.component;

import updateprofile.UpdateProfileDatesChecker;
import updateprofile.UpdateProfileDatesStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoFactory implements Factory<UpdateProfileDatesChecker> {
   /**
    * Turns UpdateProfileDatesStorage into the UpdateProfileDatesChecker that MapFilterFactory
    * requires.
    */
   public static UpdateProfileDatesChecker provide(MapModule instance,
                                                   UpdateProfileDatesStorage updateProfileDatesStorage) {
      return Preconditions.checkNotNullFromProvides(instance.provideUpdateProfilePromptManager(updateProfileDatesStorage));
   }
}
