package app.finished

import carwash.purchase.view.CarWashViewModel

/**
 * ViewModelFinishedInteractor is an implementation of FinishedInteractor
 * that forwards the finished screen's button click to the view model.
 *
 * @property viewModel The CarWashViewModel notified on click.
 */
public class ViewModelFinishedInteractor(
    private val viewModel: CarWashViewModel,
) : FinishedInteractor {

    /**
     * Called when the user clicks the button of the finished screen.
     */
    public override fun onDone() {
        // The click is forwarded only as a logStart call; nothing else on the view model is
        // touched here.
        viewModel.logStart()
    }
}
