/*
 * Factory methods that wire the OTP verification screen: they inflate the form binding, obtain an
 * OtpVerificationViewModel scoped to the fragment, and build presenters and binders around it. The
 * error and resend binders subscribe to the view model's eventsObserver, while the listener and
 * button binders subscribe to its stateObserver. Each binder therefore takes the controller from
 * provideController. The hosting activity itself serves as the StateCallback listener.
 */
package app.otpverification

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import login.LoginAction
import app.auth4.OtpService
import app.callbacks.StateCallback
import app.cyvario.binding.ButtonStateBinder
import app.cyvario.binding.ErrorStateBinder
import app.cyvario.binding.ListenerStateBinder
import app.cyvario.binding.ResendResultBinder
import app.cyvario.contract.ErrorResourceMapper
import app.cyvario.contract.OtpVerificationViewModel
import app.cyvario.databinding.OtpFormBinding
import app.cyvario.presentation.FragmentMessenger
import app.cyvario.presentation.FragmentSupportActions
import app.cyvario.presentation.MessageSink
import app.cyvario.presentation.SupportActions
import com.dorronex.business.login.ui.otpverification.OtpVerificationActivity
import com.dorronex.business.login.ui.otpverification.OtpVerificationFragment
import com.dorronex.business.login.ui.otpverification.updater.OtpVerificationViewConfigurator
import viewmodel.fragmentViewModel

class OtpVerificationModule {
  fun inflateBinding(fragment: OtpVerificationFragment) =
    OtpFormBinding.inflate(LayoutInflater.from(fragment.context))

  fun provideController(
    userVerifyOtp: OtpService,
    fragment: OtpVerificationFragment
  ) = fragmentViewModel(
    fragment,
    {
      // Lambda that builds the view model from the OTP service and the fragment's sessionId and
      // attempts; the empty lambda after it is passed as fragmentViewModel's second argument.
      OtpVerificationViewModel(
        userVerifyOtp,
        fragment.sessionId,
        fragment.attempts
      )
    },
    {},
    OtpVerificationViewModel::class.java
  )

  fun provideErrorDictionary() = ErrorResourceMapper()

  /**
   * Messages are shown through the parent fragment manager, not the fragment's child manager.
   */
  fun provideErrorPresenter(fragment: OtpVerificationFragment): MessageSink = FragmentMessenger(
    fragment.parentFragmentManager,
    fragment,
    54
  )

  fun provideErrorHandler(
    controller: OtpVerificationViewModel,
    errorPresenter: MessageSink,
    errorDictionary: ErrorResourceMapper
  ): LoginAction = ErrorStateBinder(
    controller.eventsObserver,
    errorPresenter,
    errorDictionary
  )

  /**
   * Returns the activity itself, which implements StateCallback, as the state listener.
   */
  fun provideListener(activity: OtpVerificationActivity): StateCallback = activity

  fun provideResendResultPresenter(fragment: OtpVerificationFragment): SupportActions =
    FragmentSupportActions(fragment.parentFragmentManager)

  fun provideResendResultHandler(
    controller: OtpVerificationViewModel,
    resendResultPresenter: SupportActions
  ): LoginAction = ResendResultBinder(
    controller.eventsObserver,
    resendResultPresenter
  )

  fun provideListenerHandler(
    controller: OtpVerificationViewModel,
    listener: StateCallback
  ): LoginAction = ListenerStateBinder(
    controller.stateObserver,
    listener
  )

  /**
   * Builds the returned LifecycleObserver from the binding, the fragment's phoneNumber and the
   * controller.
   */
  fun provideViewConfigurator(
    fragment: OtpVerificationFragment,
    binding: OtpFormBinding,
    controller: OtpVerificationViewModel
  ): LifecycleObserver = OtpVerificationViewConfigurator(
    binding,
    fragment.phoneNumber,
    controller
  )

  fun provideBindingPresenter(
    controller: OtpVerificationViewModel,
    binding: OtpFormBinding
  ): LoginAction = ButtonStateBinder(
    controller.stateObserver,
    binding
  )
}
