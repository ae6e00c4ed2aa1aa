package di

import com.dorronex.ckidapi.DradeNorLaunchFragment
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Area A16's one-time web links in the app's graph: DradeNorLaunchFragment (opened by dradenor DradeNorLauncher from
 * the profile's edit item and from security and privacy's latest terms) gets its link provider from app/di2 B2bModule
 * (AppComponent's network/di ScreenResultModule: the identity API's LinkRepository, with support/FallbackDradeNorProvider's
 * address when it fails).
 */
@Module(subcomponents = [ProfileLinkModule.DradeNorLaunchFragmentSubcomponent::class])
abstract class ProfileLinkModule {

    @Binds
    @IntoMap
    @ClassKey(DradeNorLaunchFragment::class)
    abstract fun bindLinkFragmentInjector(factory: DradeNorLaunchFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Subcomponent
    interface DradeNorLaunchFragmentSubcomponent : AndroidInjector<DradeNorLaunchFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<DradeNorLaunchFragment>
    }
}
