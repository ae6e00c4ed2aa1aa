package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import io.reactivex.Observable
import ko.a_2

class JalroVanHandler : EventHandler<FuelPurchase> {

    override fun onError(source: FuelPurchase, error: Throwable) {

    }

    override fun onEvent(source: FuelPurchase) {
        // On each unlock event, the source's jalroVan() is called through P with a_2.a().
        Observable.just(source).P(a_2.a()).Y { source.jalroVan() }
    }

}
