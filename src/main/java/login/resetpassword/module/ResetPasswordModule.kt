/*
 * Builds the collaborators of the password-reset screen: the form binding, success and error
 * displays, a fragment-scoped view model, and two mediators that each observe that view model's
 * states on the Android main thread. The result mediator sends states to the displays, turning
 * errors into text through an ErrorMessageMapper, and the layout mediator applies states to the
 * binding. createLifecycleObserver joins both mediators into one observer, so they must first be
 * built from the same controller and binding.
 */
package login.resetpassword.module

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import app.result.ResultLayoutMediator
import app.result.ResultMediator
import app.session.FragmentInfoDisplay
import app.session.FragmentMessageDisplay
import app.session.InfoDisplay
import app.session.MessageDisplay
import app.cyvario.databinding.LoginFormBinding
import com.dorronex.business.login.ui.resetpassword.ResetPasswordFragment
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import passwordreset.ErrorMessageMapper
import passwordreset.PasswordRenewer
import passwordreset.ResetPasswordViewModel
import viewmodel.fragmentViewModel

class ResetPasswordModule {

    /**
     * Inflates the login form layout from the fragment's context, with no parent view.
     */
    fun createBinding(fragment: ResetPasswordFragment): LoginFormBinding =
        LoginFormBinding.inflate(LayoutInflater.from(fragment.context))

    fun createErrorPresenter(resetPasswordFragment: ResetPasswordFragment): MessageDisplay {
        return FragmentMessageDisplay(resetPasswordFragment)
    }

    fun createLifecycleObserver(
        resultUpdater: ResultMediator,
        viewUpdater: ResultLayoutMediator
    ): LifecycleObserver {
        return OnResumeLifecycleCompositeMediator(viewUpdater, resultUpdater)
    }

    /**
     * The first lambda builds the view model from passwordRenewer and runs only when the helper
     * invokes it; the second calls dispose on the view model it is given.
     */
    fun createController(
        resetPasswordFragment: ResetPasswordFragment,
        passwordRenewer: PasswordRenewer
    ): ResetPasswordViewModel =
        fragmentViewModel(
            resetPasswordFragment,
            { ResetPasswordViewModel(passwordRenewer) },
            { it.dispose() },
            ResetPasswordViewModel::class.java
        )

    /**
     * After a result has been shown, resultShownAction calls resetIfFailed on the same controller
     * whose states this mediator observes.
     */
    fun createResultUpdater(
        controller: ResetPasswordViewModel,
        successPresenter: InfoDisplay,
        errorPresenter: MessageDisplay
    ): ResultMediator {
        // The two mediators subscribe to controller.states separately, each through AndroidSchedulers.mainThread().
        return ResultMediator(
            states = controller.getStates.observeOn(AndroidSchedulers.mainThread()),
            successPresenter = successPresenter,
            errorPresenter = errorPresenter,
            dictionary = ErrorMessageMapper(),
            resultShownAction = {
                controller.resetIfFailed()
            }
        )
    }

    fun createSuccessPresenter(resetPasswordFragment: ResetPasswordFragment): InfoDisplay {
        return FragmentInfoDisplay(resetPasswordFragment)
    }

    /**
     * Takes its own main-thread stream from controller.getStates instead of the one built in
     * createResultUpdater, and applies it to the binding it is given.
     */
    fun createViewUpdater(
        controller: ResetPasswordViewModel,
        binding: LoginFormBinding
    ): ResultLayoutMediator {
        return ResultLayoutMediator(
            states = controller.getStates.observeOn(AndroidSchedulers.mainThread()),
            binding = binding
        )
    }
}
