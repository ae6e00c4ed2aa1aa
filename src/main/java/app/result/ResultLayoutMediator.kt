/*
 * Locks or unlocks the form from a password reset state stream: Loading disables input, hides
 * submit and shows the frame, and every other state reverses all three.
 */
package app.result

import android.view.View
import io.reactivex.rxkotlin.plusAssign
import app.cyvario.databinding.LoginFormBinding
import io.reactivex.Observable
import mediator.DisposableMediator
import passwordreset.ResetPasswordState

class ResultLayoutMediator(
    private val states: Observable<ResetPasswordState>,
    private val binding: LoginFormBinding
) : DisposableMediator() {

    private fun applyState(it: ResetPasswordState) {
        if (it is ResetPasswordState.Loading)
        {
            binding.inputField.isEnabled = false
            // INVISIBLE keeps the button's space in the layout, while the frame uses GONE when
            // hidden and takes no space.
            binding.submitButton.visibility = View.INVISIBLE
            binding.frame.visibility =  View.VISIBLE
        }
        else
        {
            binding.inputField.isEnabled = true
            binding.submitButton.visibility = View.VISIBLE
            binding.frame.visibility =  View.GONE
        }
    }

    override fun startMediate() {
        super.startMediate()
        disposables += states
            .subscribe(this::applyState)
    }
}
