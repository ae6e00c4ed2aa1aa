/*
 * Wires the login screen by hand. Each provide method builds one object from the objects passed
 * in, so the caller must create them in dependency order. The LoginViewModel from
 * provideLoginViewModel is the hub: the LoginAction observers read its event or state stream and
 * turn it into dialogs, OTP navigation, view updates or post-sign-in handling. Navigators and
 * dialog presenters are built over the LoginActivity or the LoginFragment, and one
 * FormContentBinding is meant to reach both the view configurator and the activity view binder.
 */
package app.di.login

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import app.alertdialog.MessageDialogContract
import app.alertdialog.MessageDialogPresenter
import app.alertdialog.ProgressDialogContract
import app.alertdialog.ProgressDialogPresenter
import app.auth4.SignInService
import app.auth4.UserSignOut
import app.bindings.LoginNavigator
import app.bindings.LoginStateSource
import app.bindings.UserSessionSource
import login.LoginAction
import app.session.ResetPasswordNavigator
import app.session.LoginNavigator as SignUpNavigator
import app.signup.EnrollUserUseCase
import app.cyvario.databinding.FormContentBinding
import app.cyvario.presentation.FragmentOtpNavigator
import app.cyvario.presentation.OtpNavigator
import com.dorronex.business.login.ui.login.LoginActivity
import com.dorronex.business.login.ui.login.LoginFragment
import com.dorronex.business.login.ui.login.updater.LoginViewConfigurator
import enrollment.EnrollmentStore
import login.LoginEventBinder
import login.LoginSuccessHandler
import login.LoginViewModel
import login.SignInErrorMapper
import signup.ui.ErrorMessageObserver
import signup.ui.ExpiredPasswordObserver
import signup.ui.LoginViewBinder
import signup.ui.OtpVerificationObserver
import viewmodel.fragmentViewModel

/**
 * The module holds no state, so every call builds a new object; sharing one view model or binding
 * across providers is up to the caller.
 */
class LoginModule {

    /**
     * Pairs the view model's event stream with a new SignInErrorMapper and the message dialog
     * presenter from provideErrorPresenter.
     */
    fun provideLoginErrorHandler(
        loginViewModel: LoginViewModel,
        errorPresenter: MessageDialogContract
    ): LoginAction =
        ErrorMessageObserver(
            loginViewModel.event,
            errorPresenter,
            SignInErrorMapper()
        )

    /**
     * This is the only observer here given both the event and the state streams, along with
     * sign-out and the handler from provideLoggedInListener.
     */
    fun provideLoginUserAction(
        loginViewModel: LoginViewModel,
        userSignOut: UserSignOut,
        loggedInListener: LoginSuccessHandler
    ): LoginAction =
        LoginEventBinder(
            loginViewModel.event,
            loginViewModel.state,
            userSignOut,
            loggedInListener
        )

    /**
     * It is typed only as a LifecycleObserver, so callers reach it through a lifecycle rather than
     * its own methods.
     */
    fun provideViewConfigurator(
        loginViewModel: LoginViewModel,
        newBinding: FormContentBinding,
        resetPasswordLauncher: ResetPasswordNavigator,
        signUpLauncher: SignUpNavigator
    ): LifecycleObserver =
        LoginViewConfigurator(
            newBinding,
            loginViewModel,
            resetPasswordLauncher,
            signUpLauncher
        )

    /**
     * Inflates with no parent view, using the fragment's context, so call it only once the
     * fragment has a context; each call inflates a new view tree.
     */
    fun provideBinding(
        fragment: LoginFragment
    ): FormContentBinding = FormContentBinding.inflate(LayoutInflater.from(fragment.context))

    /**
     * Hands fragmentViewModel the fragment, a lambda that builds the view model from five
     * dependencies, LoginViewModel::dispose and the class, so fragmentViewModel decides when
     * construction runs.
     */
    fun provideLoginViewModel(
        userSignIn: SignInService,
        loginFragment: LoginFragment,
        loginRepository: LoginStateSource,
        termsConditionsRepository: UserSessionSource,
        finalizeSignUpUseCase: EnrollUserUseCase,
        enrollmentListener: EnrollmentStore
    ): LoginViewModel = fragmentViewModel(
        loginFragment,
        {
            LoginViewModel(
                userSignIn,
                loginRepository,
                termsConditionsRepository,
                finalizeSignUpUseCase,
                enrollmentListener
            )
        },
        LoginViewModel::dispose,
        LoginViewModel::class.java
    )

    /**
     * Reads only the state stream and writes into the binding it is given.
     */
    fun provideActivityPresenter(
        activity: LoginActivity,
        loginViewModel: LoginViewModel,
        newBinding: FormContentBinding
    ): LoginAction = LoginViewBinder(
        activity,
        loginViewModel.state,
        newBinding
    )

    /**
     * Passes events to the OtpNavigator, which provideFragmentLauncher builds over the fragment.
     */
    fun provideLauncherPresenter(
        viewModel: LoginViewModel,
        launcher: OtpNavigator
    ): LoginAction = OtpVerificationObserver(
        events = viewModel.event,
        otpVerificationLauncher = launcher
    )

    fun provideFragmentLauncher(
        loginFragment: LoginFragment
    ): OtpNavigator = FragmentOtpNavigator(
        fragment = loginFragment
    )

    fun provideResetPasswordLauncher(
        activity: LoginActivity
    ): ResetPasswordNavigator = ResetPasswordNavigator(activity)

    fun provideExpiredPasswordController(
        loginViewModel: LoginViewModel,
        expiredPasswordErrorPresenter: ProgressDialogContract
    ): LoginAction = ExpiredPasswordObserver(
        loginViewModel.event,
        expiredPasswordErrorPresenter
    )

    fun provideSignUpLauncher(
        activity: LoginActivity
    ): SignUpNavigator = SignUpNavigator(activity)

    /**
     * The activity is passed twice, as the first and third arguments, with the LoginNavigator
     * between them.
     */
    fun provideLoggedInListener(
        loginActivity: LoginActivity,
        userLoggedInListener: LoginNavigator
    ): LoginSuccessHandler = LoginSuccessHandler(
        loginActivity,
        userLoggedInListener,
        loginActivity
    )

    fun provideErrorPresenter(
        loginFragment: LoginFragment
    ): MessageDialogContract = MessageDialogPresenter(loginFragment)

    fun provideExpiredPasswordPresenter(
        loginFragment: LoginFragment
    ): ProgressDialogContract = ProgressDialogPresenter(loginFragment)
}
