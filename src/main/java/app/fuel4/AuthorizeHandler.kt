package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import io.reactivex.Observable
import ko.a_2

class AuthorizeHandler() : EventHandler<FuelPurchase> {

    override fun onError(source: FuelPurchase, error: Throwable) {
    }

    /**
     * On each authorize event, the source's authorize() is called through P with a_2.a().
     */
    override fun onEvent(source: FuelPurchase) {
        Observable.just(source).P(a_2.a()).Y {
            it.authorize()
        }
    }

}
