package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class JalroVanHandler : EventHandler<FuelPurchase> {

    override fun onError(source: FuelPurchase, error: Throwable) {

    }

    override fun onEvent(source: FuelPurchase) {
        // On each unlock event, the source's jalroVan() is called through observeOn with AndroidSchedulers.mainThread().
        Observable.just(source).observeOn(AndroidSchedulers.mainThread()).subscribe { source.jalroVan() }
    }

}
