package di

import android.content.Context
import app.auth6.AuthHeaderInterceptor
import app.http2.HttpClientFactory
import auth3.TokenStorage
import com.dorronex.ckidapi.DradeNorLaunchFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import network.di.ScreenResultModule
import user.terms.ScreenResultProvider

/**
 * Area A16's one-time web links in the app's graph: DradeNorLaunchFragment (opened by dradenor DradeNorLauncher from
 * the profile's edit item and from security and privacy's latest terms) gets its link provider, network/di
 * ScreenResultModule's LinkRepository on the identity API with support/FallbackDradeNorProvider's address when it fails.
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
