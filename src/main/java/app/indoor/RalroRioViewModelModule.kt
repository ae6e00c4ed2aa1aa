/*
 * Builds the indoor payment's two view models and registers each under its class in Hilt's
 * view-model map. Their constructor arguments come from the graph, which this module widens with
 * RalroRioModule and MiroTecModule. The nested Retained module supplies the matching key-set
 * entries and a NavigationHandler bound to the activity-retained scope.
 */
package app.indoor

import androidx.lifecycle.ViewModel
import app.dorvitro.MiroTecNotificationRepository
import app.dorvitro.QrCodeGenerator
import app.mirotec.session.MiroTecApi
import app.theme.NavigationHandler
import com.dorronex.business.ralrorio.viewmodel.MiroTecViewModel
import com.dorronex.business.ralrorio.viewmodel.QrCodeScreenViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.multibindings.IntoMap
import dagger.multibindings.ClassKey
import kotlinx.coroutines.CoroutineDispatcher
import mirotec.MiroTecModule
import app.mirotec.session.PaymentSessionStore
import vehicle.VehicleRepository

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
     * The parameter order differs from the QR screen provider's. Dagger matches parameters by
     * type, so only the order passed into MiroTecViewModel's constructor matters.
     */
    @Provides
    @IntoMap
    @ClassKey(MiroTecViewModel::class)
    @HiltViewModelMap
    fun provideMiroTecViewModel(
        navigator: NavigationHandler,
        notifications: MiroTecNotificationRepository,
        repository: MiroTecApi,
        session: PaymentSessionStore,
        vehicles: VehicleRepository,
    ): ViewModel = MiroTecViewModel(navigator, notifications, repository, session, vehicles)

    /**
     * What lives as long as the payment's activity: the keys of its view models, and the one
     * NavigationHandler that the activity drives its NavHost with and the view models navigate by.
     */
    @Module
    object Retained {
        // Each key-set provider returns true. It is the entry's @ClassKey that marks the view
        // model's class.
        @Provides
        @IntoMap
        @ClassKey(QrCodeScreenViewModel::class)
        @HiltViewModelMap.KeySet
        fun provideQrCodeScreenViewModelKey(): Boolean = true

        @Provides
        @IntoMap
        @ClassKey(MiroTecViewModel::class)
        @HiltViewModelMap.KeySet
        fun provideMiroTecViewModelKey(): Boolean = true

        // @ActivityRetainedScoped keeps a single handler for the retained component, which
        // outlives configuration changes. Without the scope, each injection would create a new
        // NavigationHandler, and the view models and the activity would hold different instances.
        @Provides
        @ActivityRetainedScoped
        fun provideNavigationHandler(): NavigationHandler = NavigationHandler()
    }
}
