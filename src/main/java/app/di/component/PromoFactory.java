package app.di.component;

import updateprofile.UpdateProfileDatesChecker;
import updateprofile.UpdateProfileDatesStorage;
import wn.c_2;
import wn.e_2;

public final class PromoFactory implements c_2<UpdateProfileDatesChecker> {
   /**
    * Turns UpdateProfileDatesStorage into the UpdateProfileDatesChecker that MapFilterFactory
    * requires.
    */
   public static UpdateProfileDatesChecker provide(MapModule instance,
                                                   UpdateProfileDatesStorage updateProfileDatesStorage) {
      return e_2.e(instance.provideUpdateProfilePromptManager(updateProfileDatesStorage));
   }
}
