package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class VerifyHandler() : EventHandler<FuelPurchase>{
    override fun onError(source: FuelPurchase, error: Throwable) {

    }

    /**
     * On each verify event, the source's verify() is called through observeOn with AndroidSchedulers.mainThread().
     */
    override fun onEvent(source: FuelPurchase) {
        Observable.just(source).observeOn(AndroidSchedulers.mainThread()).subscribe {
            it.verify()
        }
    }

}
