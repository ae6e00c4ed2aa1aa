/*
 * Registers two activity injectors, one for password reset and one for SMS code verification, each
 * with one fragment subcomponent beneath it. Each fragment's parts come from a single module
 * instance. In each fragment, a scoped binding and a scoped controller are made once and shared by
 * every handler, so all handlers work on one view model and one view. The SMS code fragment
 * contributes four LoginAction handlers and one LifecycleObserver. The reset fragment contributes
 * one LifecycleObserver that carries a result mediator and a layout mediator. Each activity is
 * bound by its own subcomponent factory, which is how the fragment parts can take it.
 */
package di

import androidx.lifecycle.LifecycleObserver
import app.auth4.OtpService
import app.callbacks.StateCallback
import app.cyvario.contract.OtpVerificationViewModel
import app.cyvario.databinding.OtpFormBinding
import app.cyvario.presentation.MessageSink
import app.cyvario.presentation.SupportActions
import app.otpverification.OtpVerificationModule
import com.dorronex.business.login.ui.otpverification.OtpVerificationActivity
import com.dorronex.business.login.ui.otpverification.OtpVerificationFragment
import login.LoginAction
import app.cyvario.databinding.LoginFormBinding
import app.result.ResultLayoutMediator
import app.result.ResultMediator
import app.session.InfoDisplay
import app.session.MessageDisplay
import com.dorronex.business.login.ui.resetpassword.ResetPasswordActivity
import com.dorronex.business.login.ui.resetpassword.ResetPasswordFragment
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
import login.resetpassword.module.ResetPasswordModule
import passwordreset.PasswordRenewer
import passwordreset.ResetPasswordViewModel

/**
 * Area A05 in the app's graph: the injectors of the password-reset and SMS-code screens (each activity,
 * and its fragment under it), whose parts come from the area's own ResetPasswordModule and
 * OtpVerificationModule.
 */
@Module(subcomponents = [LoginScreensModule.ResetPasswordActivitySubcomponent::class,
    LoginScreensModule.OtpActivitySubcomponent::class])
abstract class LoginScreensModule {

    /**
     * Maps each activity class to its factory; both activity subcomponents are children of the
     * component that includes this module.
     */
    @Binds
    @IntoMap
    @ClassKey(ResetPasswordActivity::class)
    abstract fun bindResetPasswordInjector(factory: ResetPasswordActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(OtpVerificationActivity::class)
    abstract fun bindOtpInjector(factory: OtpActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    /**
     * Its only module declares the fragment subcomponent as a child, which gives the fragment's
     * providers access to OtpVerificationActivity.
     */
    @ActivityScoped
    @Subcomponent(modules = [OtpFragments::class])
    interface OtpActivitySubcomponent : AndroidInjector<OtpVerificationActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<OtpVerificationActivity>
    }

    @Module(subcomponents = [OtpFragmentSubcomponent::class])
    interface OtpFragments {
        @Binds
        @IntoMap
        @ClassKey(OtpVerificationFragment::class)
        fun bindFragmentInjector(factory: OtpFragmentSubcomponent.Factory): AndroidInjector.Factory<*>
    }

    @FragmentScoped
    @Subcomponent(modules = [OtpFragmentModule::class])
    interface OtpFragmentSubcomponent : AndroidInjector<OtpVerificationFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<OtpVerificationFragment>
    }

    @Module
    object OtpFragmentModule {
        /**
         * Created once with the object and shared by every SMS code fragment subcomponent.
         */
        private val module = OtpVerificationModule()

        /**
         * Scoped so that the binding presenter and the view configurator work on the same view.
         */
        @Provides
        @FragmentScoped
        fun provideBinding(fragment: OtpVerificationFragment): OtpFormBinding = module.inflateBinding(fragment)

        /**
         * Scoped so that all four handlers and the configurator share this one controller, which
         * is built over the graph's OtpService.
         */
        @Provides
        @FragmentScoped
        fun provideController(service: OtpService, fragment: OtpVerificationFragment): OtpVerificationViewModel =
            module.provideController(service, fragment)

        /**
         * Unscoped, but each presenter is requested by exactly one handler below, so one is built
         * per injection.
         */
        @Provides
        fun provideErrorPresenter(fragment: OtpVerificationFragment): MessageSink = module.provideErrorPresenter(fragment)

        @Provides
        fun provideResendResultPresenter(fragment: OtpVerificationFragment): SupportActions =
            module.provideResendResultPresenter(fragment)

        /**
         * The listener comes from the activity rather than the fragment, and it is handed only to
         * the listener handler.
         */
        @Provides
        fun provideListener(activity: OtpVerificationActivity): StateCallback = module.provideListener(activity)

        /**
         * A new error dictionary is made on each call and passed to the error handler together
         * with the presenter.
         */
        @Provides
        @IntoSet
        fun provideErrorHandler(controller: OtpVerificationViewModel, presenter: MessageSink): LoginAction =
            module.provideErrorHandler(controller, presenter, module.provideErrorDictionary())

        @Provides
        @IntoSet
        fun provideResendResultHandler(controller: OtpVerificationViewModel, presenter: SupportActions): LoginAction =
            module.provideResendResultHandler(controller, presenter)

        @Provides
        @IntoSet
        fun provideListenerHandler(controller: OtpVerificationViewModel, listener: StateCallback): LoginAction =
            module.provideListenerHandler(controller, listener)

        @Provides
        @IntoSet
        fun provideBindingPresenter(controller: OtpVerificationViewModel, binding: OtpFormBinding): LoginAction =
            module.provideBindingPresenter(controller, binding)

        /**
         * This is the fragment's only LifecycleObserver; the four LoginAction entries above form a
         * separate set.
         */
        @Provides
        @IntoSet
        fun provideViewConfigurator(fragment: OtpVerificationFragment, binding: OtpFormBinding,
                                    controller: OtpVerificationViewModel): LifecycleObserver =
            module.provideViewConfigurator(fragment, binding, controller)
    }

    /**
     * Has the same shape as the SMS code activity: a child module declares the reset fragment's
     * subcomponent.
     */
    @ActivityScoped
    @Subcomponent(modules = [ResetPasswordFragments::class])
    interface ResetPasswordActivitySubcomponent : AndroidInjector<ResetPasswordActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ResetPasswordActivity>
    }

    @Module(subcomponents = [ResetPasswordFragmentSubcomponent::class])
    interface ResetPasswordFragments {
        @Binds
        @IntoMap
        @ClassKey(ResetPasswordFragment::class)
        fun bindFragmentInjector(factory: ResetPasswordFragmentSubcomponent.Factory): AndroidInjector.Factory<*>
    }

    @FragmentScoped
    @Subcomponent(modules = [ResetPasswordFragmentModule::class])
    interface ResetPasswordFragmentSubcomponent : AndroidInjector<ResetPasswordFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ResetPasswordFragment>
    }

    @Module
    object ResetPasswordFragmentModule {
        /**
         * Created once with the object and shared by every reset fragment subcomponent.
         */
        private val module = ResetPasswordModule()

        /**
         * Scoped binding that is handed to the view updater.
         */
        @Provides
        @FragmentScoped
        fun provideBinding(fragment: ResetPasswordFragment): LoginFormBinding = module.createBinding(fragment)

        /**
         * Scoped so that the result updater and the view updater both work on one controller;
         * PasswordRenewer comes from the parent graph.
         */
        @Provides
        @FragmentScoped
        fun provideController(fragment: ResetPasswordFragment, renewer: PasswordRenewer): ResetPasswordViewModel =
            module.createController(fragment, renewer)

        @Provides
        fun provideErrorPresenter(fragment: ResetPasswordFragment): MessageDisplay = module.createErrorPresenter(fragment)

        @Provides
        fun provideSuccessPresenter(fragment: ResetPasswordFragment): InfoDisplay = module.createSuccessPresenter(fragment)

        /**
         * Pairs the controller with separate success and error displays; only the lifecycle
         * observer below requests it, so it is made once per injection.
         */
        @Provides
        fun provideResultUpdater(controller: ResetPasswordViewModel, success: InfoDisplay, error: MessageDisplay): ResultMediator =
            module.createResultUpdater(controller, success, error)

        /**
         * Also requested only by the lifecycle observer, and it shares the scoped controller with
         * the result updater.
         */
        @Provides
        fun provideViewUpdater(controller: ResetPasswordViewModel, binding: LoginFormBinding): ResultLayoutMediator =
            module.createViewUpdater(controller, binding)

        /**
         * This single entry is the fragment's whole observer set, and it carries both mediators.
         */
        @Provides
        @IntoSet
        fun provideLifecycleObserver(result: ResultMediator, view: ResultLayoutMediator): LifecycleObserver =
            module.createLifecycleObserver(result, view)
    }
}
