/*
 * Static setters that write injected values straight into fields of the OTP verification fragment,
 * one field per method. injectViewModelFactory stores the binding, injectStrings stores the
 * controller, injectObservers stores the LoginAction set and injectNavigator stores the listener.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleObserver;

import com.dorronex.business.login.ui.otpverification.OtpVerificationFragment;

import java.util.Set;

import login.LoginAction;
import app.cyvario.contract.OtpVerificationViewModel;
import app.cyvario.databinding.OtpFormBinding;

public final class OtpFragmentInjector {
  public static void injectViewModelFactory(OtpVerificationFragment instance,
      OtpFormBinding binding) {
    instance.binding = binding;
  }

  public static void injectStrings(OtpVerificationFragment instance,
      OtpVerificationViewModel controller) {
    instance.controller = controller;
  }

  /**
   * Stores the set reference itself, so later changes to the set are visible to the fragment.
   */
  public static void injectObservers(OtpVerificationFragment instance,
      Set<LoginAction> liveDataMediators) {
    instance.liveDataMediators = liveDataMediators;
  }

  public static void injectLifecycleObservers(OtpVerificationFragment instance,
      Set<LifecycleObserver> observers) {
    instance.observers = observers;
  }

  public static void injectNavigator(OtpVerificationFragment instance,
      StateCallback verificationListener) {
    instance.verificationListener = verificationListener;
  }
}
