/*
 * Registers the login activity's injector and, as its child, the login fragment's injector. It
 * then builds the fragment's binding, view model and handlers through one LoginModule instance.
 * Because the fragment subcomponent sits under the activity's, the LoginActivity bound by the
 * activity factory can be injected next to the fragment. One fragment-scoped view model and one
 * binding feed a single LifecycleObserver and five LoginAction handlers. Each handler is built
 * from that view model together with a presenter, navigator or handler.
 */
package di

import androidx.lifecycle.LifecycleObserver
import app.alertdialog.MessageDialogContract
import app.alertdialog.ProgressDialogContract
import app.auth4.SignInService
import app.auth4.UserSignOut
import app.bindings.LoginNavigator
import app.bindings.LoginStateSource
import app.bindings.UserSessionSource
import app.cyvario.databinding.FormContentBinding
import app.cyvario.presentation.OtpNavigator
import app.di.login.LoginModule
import app.di5.RepositoryModule
import app.session.ResetPasswordNavigator
import app.signup.EnrollUserUseCase
import app.user.UserRepository
import com.dorronex.business.login.ui.login.LoginActivity
import com.dorronex.business.login.ui.login.LoginFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.scopes.ActivityScoped
import dagger.hilt.android.scopes.FragmentScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import enrollment.EnrollmentStore
import login.LoginAction
import login.LoginSuccessHandler
import login.LoginViewModel
import registration.api.EnrollmentService

/**
 * Area A05: the injectors of the login screen (LoginActivity, and LoginFragment under it), whose parts
 * come from the area's own app/di/login LoginModule. It takes from the app's graph what app/di2
 * B2bModule, CoreModule and app/di5 RepositoryModule (A01) provide: the sign-in and sign-out of the
 * auth session, the next screen (MainNavigator, A12), the signed-in user (A15), the terms state (A09)
 * and the pending enrollment with its service (A07); it joins AppSingletonComponent with them.
 */
@Module(subcomponents = [LoginActivityModule.LoginActivitySubcomponent::class])
abstract class LoginActivityModule {

    /**
     * Keys the activity's subcomponent factory by LoginActivity in the injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity::class)
    abstract fun bindLoginInjector(factory: LoginActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    /**
     * Its only module declares the fragment subcomponent as a child, which lets the fragment's
     * providers take the LoginActivity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = [LoginFragments::class])
    interface LoginActivitySubcomponent : AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<LoginActivity>
    }

    @Module(subcomponents = [LoginFragmentSubcomponent::class])
    interface LoginFragments {
        /**
         * Adds LoginFragment to the injector map seen by the activity subcomponent.
         */
        @Binds
        @IntoMap
        @ClassKey(LoginFragment::class)
        fun bindFragmentInjector(factory: LoginFragmentSubcomponent.Factory): AndroidInjector.Factory<*>
    }

    @FragmentScoped
    @Subcomponent(modules = [LoginFragmentModule::class])
    interface LoginFragmentSubcomponent : AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<LoginFragment>
    }

    @Module
    object LoginFragmentModule {
        /**
         * Both module instances are created once with the object and reused for every login
         * fragment subcomponent.
         */
        private val module = LoginModule()
        private val repositories = RepositoryModule()

        /** The screen after login (MainActivity) and the signed-in user, as app/di5 RepositoryModule makes them. */
        @Provides
        fun provideNextScreen(): LoginNavigator = repositories.provideRemoteSource()

        /**
         * Turns the graph's UserRepository into the login state source through RepositoryModule.
         */
        @Provides
        fun provideLoginState(users: UserRepository): LoginStateSource = repositories.provideUserRepository(users)

        /**
         * Scoped so that the view configurator and the view binder action use one binding.
         */
        @Provides
        @FragmentScoped
        fun provideBinding(fragment: LoginFragment): FormContentBinding = module.provideBinding(fragment)

        /**
         * Unscoped, but only the scoped view model takes it, so one use case is built per
         * fragment.
         */
        @Provides
        fun provideEnrollUser(service: EnrollmentService, store: EnrollmentStore): EnrollUserUseCase =
            EnrollUserUseCase(service, store)

        /**
         * Scoped so that the five LoginAction handlers and the configurator all share one view
         * model; the enrollment store is passed both on its own and inside the use case.
         */
        @Provides
        @FragmentScoped
        fun provideViewModel(signIn: SignInService, fragment: LoginFragment, user: LoginStateSource, terms: UserSessionSource,
                             enrollUser: EnrollUserUseCase, enrollment: EnrollmentStore): LoginViewModel =
            module.provideLoginViewModel(signIn, fragment, user, terms, enrollUser, enrollment)

        /**
         * Password reset and the success handler start from the activity, while the SMS code
         * screen and the dialogs start from the fragment.
         */
        @Provides
        fun provideResetPasswordNavigator(activity: LoginActivity): ResetPasswordNavigator =
            module.provideResetPasswordLauncher(activity)

        @Provides
        fun provideOtpNavigator(fragment: LoginFragment): OtpNavigator = module.provideFragmentLauncher(fragment)

        @Provides
        fun provideErrorPresenter(fragment: LoginFragment): MessageDialogContract = module.provideErrorPresenter(fragment)

        @Provides
        fun provideExpiredPasswordPresenter(fragment: LoginFragment): ProgressDialogContract =
            module.provideExpiredPasswordPresenter(fragment)

        @Provides
        fun provideSuccessHandler(activity: LoginActivity, next: LoginNavigator): LoginSuccessHandler =
            module.provideLoggedInListener(activity, next)

        /**
         * The sign-up launcher is built inline from the activity and is not a graph binding, so
         * nothing else can inject it.
         */
        @Provides
        @IntoSet
        fun provideConfigurator(viewModel: LoginViewModel, binding: FormContentBinding, reset: ResetPasswordNavigator,
                                activity: LoginActivity): LifecycleObserver =
            module.provideViewConfigurator(viewModel, binding, reset, module.provideSignUpLauncher(activity))

        @Provides
        @IntoSet
        fun provideErrorHandler(viewModel: LoginViewModel, presenter: MessageDialogContract): LoginAction =
            module.provideLoginErrorHandler(viewModel, presenter)

        /**
         * The success handler it receives carries the next-screen navigator from
         * provideNextScreen.
         */
        @Provides
        @IntoSet
        fun provideUserAction(viewModel: LoginViewModel, signOut: UserSignOut, success: LoginSuccessHandler): LoginAction =
            module.provideLoginUserAction(viewModel, signOut, success)

        @Provides
        @IntoSet
        fun provideViewBinder(activity: LoginActivity, viewModel: LoginViewModel, binding: FormContentBinding): LoginAction =
            module.provideActivityPresenter(activity, viewModel, binding)

        @Provides
        @IntoSet
        fun provideOtpLauncher(viewModel: LoginViewModel, navigator: OtpNavigator): LoginAction =
            module.provideLauncherPresenter(viewModel, navigator)

        @Provides
        @IntoSet
        fun provideExpiredPassword(viewModel: LoginViewModel, presenter: ProgressDialogContract): LoginAction =
            module.provideExpiredPasswordController(viewModel, presenter)
    }
}
