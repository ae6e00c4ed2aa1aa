package app.carwash2

import com.belvarix.carwash.api.CarWashPaymentService
import io.r_2
import rp.e0_2
import app.annotations.a_2
import app.annotations.o_2

interface CarWashOrderService : CarWashPaymentService {

    @o_2(PATH_CARWASH_ORDER)
    fun createCarWashOrder(@a_2 request: Any): r_2<e0_2>

    companion object {
        const val PATH_CARWASH_ORDER = "orders/carwash/initialize-carwash"
    }
}
