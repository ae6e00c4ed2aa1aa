/*
 * Produces the UpdateProfileDatesChecker via MapModule.provideUpdateProfilePromptManager from an
 * UpdateProfileDatesStorage. MapFilterFactory takes that checker when building the
 * StationsViewModel.
 */
package app.di.component;

import updateprofile.UpdateProfileDatesChecker;
import updateprofile.UpdateProfileDatesStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PromoFactory implements Factory<UpdateProfileDatesChecker> {
   private final MapModule module;

   /**
    * The storage is resolved only when get() is called, not when the factory is built.
    */
   private final Provider<UpdateProfileDatesStorage> updateProfileDatesStorageProvider;

   public PromoFactory(MapModule module,
         Provider<UpdateProfileDatesStorage> updateProfileDatesStorageProvider) {
      this.module = module;
      this.updateProfileDatesStorageProvider = updateProfileDatesStorageProvider;
   }

   @Override
   public UpdateProfileDatesChecker get() {
      return provide(module, updateProfileDatesStorageProvider.get());
   }

   public static UpdateProfileDatesChecker provide(MapModule instance,
                                                   UpdateProfileDatesStorage updateProfileDatesStorage) {
      // The module's result is checked for null before it is returned.
      return Preconditions.checkNotNullFromProvides(instance.provideUpdateProfilePromptManager(updateProfileDatesStorage));
   }
}
