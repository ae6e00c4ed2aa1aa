package app.indoor

import androidx.lifecycle.ViewModel
import app.dorvitro.MiroTecNotificationRepository
import app.dorvitro.QrCodeGenerator
import app.mirotec.session.MiroTecApi
import app.theme.NavigationHandler
import com.dorronex.business.ralrorio.viewmodel.QrCodeScreenViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.multibindings.IntoMap
import dagger.multibindings.ClassKey
import kotlinx.coroutines.CoroutineDispatcher
import mirotec.MiroTecModule

/** The indoor payment's view models, for the view-model component that hiltViewModel() uses. */
@Module(includes = [RalroRioModule::class, MiroTecModule::class])
internal object RalroRioViewModelModule {

    @Provides
    @IntoMap
    @ClassKey(QrCodeScreenViewModel::class)
    @HiltViewModelMap
    fun provideQrCodeScreenViewModel(
        notifications: MiroTecNotificationRepository,
        repository: MiroTecApi,
        qrCodeGenerator: QrCodeGenerator,
        navigator: NavigationHandler,
        dispatcher: CoroutineDispatcher,
    ): ViewModel = QrCodeScreenViewModel(notifications, repository, qrCodeGenerator, navigator, dispatcher)

    /**
     * What lives as long as the payment's activity: the keys of its view models, and the one
     * NavigationHandler that the activity drives its NavHost with and the view models navigate by.
     */
    @Module
    object Retained {
        @Provides
        @IntoMap
        @ClassKey(QrCodeScreenViewModel::class)
        @HiltViewModelMap.KeySet
        fun provideQrCodeScreenViewModelKey(): Boolean = true

        @Provides
        @ActivityRetainedScoped
        fun provideNavigationHandler(): NavigationHandler = NavigationHandler()
    }
}
