/*
 * Renders a stream of CompanyDetailsState onto the company details view and shows exactly one of
 * the content, error and loading views for each state. startMediate subscribes and adds the
 * subscription to the inherited disposables, so nothing is shown until it is called. Only a
 * fetched state fills in the driver's text fields. Error and loading states hide those fields but
 * leave their last text in place.
 */
package driver.presentation

import android.view.View
import app.company2.CompanyDetailsState
import app.company2.CompanyDriver
import app.databinding.CompanyDetailsBinding
import io.reactivex.Observable
import mediator.DisposableMediator

class DriverStatePresenter(
    private val states: Observable<CompanyDetailsState>,
    private val binding: CompanyDetailsBinding
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        disposables.add(
            states.subscribe { render(it) }
        )
    }

    /**
     * A state that matches none of the three branches changes nothing on screen.
     */
    private fun render(state: CompanyDetailsState) {
        when (state) {
            is CompanyDetailsState.Fetched -> {
                binding.apply {
                    contentView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                    loadingView.visibility = View.GONE
                }
                bindDriver(state.driver)
            }
            is CompanyDetailsState.ErrorState -> {
                binding.apply {
                    contentView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                }
            }
            is CompanyDetailsState.LoadingState -> {
                binding.apply {
                    contentView.visibility = View.GONE
                    errorView.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun bindDriver(driver: CompanyDriver) {
        // For example, name "first" and surname "last" give "first last".
        val name = "${driver.name} ${driver.surname}"
        binding.companyNameText.text = driver.companyName
        binding.statusText.text = driver.email
        binding.nameText.text = name
        binding.phoneText.text = driver.phone
    }
}
