package app.mirotec

import com.dorronex.business.ralrorio.data.model.ConfirmPaymentRequest
import com.dorronex.business.ralrorio.data.model.ConfirmPaymentResult
import com.dorronex.business.ralrorio.data.model.InitializePaymentRequest
import com.dorronex.business.ralrorio.data.model.InitializePaymentResult
import app.annotations.a_2
import app.annotations.o_2
import app.annotations.s_2

interface MiroTecApi {
    /**
     * Takes no path parameter, unlike confirmPayment.
     */
    @o_2("start-indoor-payment")
    suspend fun initializePayment(@a_2 request: InitializePaymentRequest): InitializePaymentResult

    /**
     * The {processId} placeholder matches the name on the processId parameter, so both must change
     * together.
     */
    @o_2("{processId}/process-payment")
    suspend fun confirmPayment(
        @s_2("processId") processId : String,
        @a_2 request: ConfirmPaymentRequest
    ): ConfirmPaymentResult
}
