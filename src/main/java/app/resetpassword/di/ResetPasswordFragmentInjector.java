/*
 * Static helpers that each assign one dependency directly to a ResetPasswordFragment field.
 * injectAndroidInjector sets androidInjector, injectViewModelFactory stores the LoginFormBinding
 * in binding, injectLifecycleObservers stores the observer set itself in observers, and
 * injectNavigator stores the ResetPasswordViewModel in resetPasswordController. None of them
 * checks for null.
 */
package app.resetpassword.di;

import androidx.lifecycle.LifecycleObserver;

import com.dorronex.business.login.ui.resetpassword.ResetPasswordFragment;

import app.cyvario.databinding.LoginFormBinding;

import java.util.Set;

import passwordreset.ResetPasswordViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class ResetPasswordFragmentInjector {
    public static void injectAndroidInjector(ResetPasswordFragment resetPasswordFragment,
            DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        resetPasswordFragment.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(ResetPasswordFragment resetPasswordFragment,
            LoginFormBinding loginFormBinding) {
        resetPasswordFragment.binding = loginFormBinding;
    }

    public static void injectLifecycleObservers(ResetPasswordFragment resetPasswordFragment,
            Set<LifecycleObserver> set) {
        resetPasswordFragment.observers = set;
    }

    public static void injectNavigator(ResetPasswordFragment resetPasswordFragment,
            ResetPasswordViewModel resetPasswordViewModel) {
        resetPasswordFragment.resetPasswordController = resetPasswordViewModel;
    }
}
