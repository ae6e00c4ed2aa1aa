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
import network.di.NetworkModule
import user.terms.ScreenResultProvider

/**
 * Area A16's one-time web links in the app's graph: DradeNorLaunchFragment (opened by dradenor DradeNorLauncher from
 * the profile's edit item and from security and privacy's latest terms) gets its link provider, network/di
 * NetworkModule's LinkRepository on the identity API with support/FallbackDradeNorProvider's address when it fails.
 */
@Module(subcomponents = [ProfileLinkModule.DradeNorLaunchFragmentSubcomponent::class])
abstract class ProfileLinkModule {

    @Binds
    @IntoMap
    @ClassKey(DradeNorLaunchFragment::class)
    abstract fun bindLinkFragmentInjector(factory: DradeNorLaunchFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    companion object {
        private const val IDENTITY_URL = "https://id.example/"

        @Provides
        fun provideLinkProvider(context: Context): ScreenResultProvider {
            val client = HttpClientFactory(context).createClient(AuthHeaderInterceptor(TokenStorage.getInstance(context)))
            val module = NetworkModule()
            return module.provideApiService(module.provideApiFactory(client, IDENTITY_URL))
        }
    }

    @Subcomponent
    interface DradeNorLaunchFragmentSubcomponent : AndroidInjector<DradeNorLaunchFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<DradeNorLaunchFragment>
    }
}
