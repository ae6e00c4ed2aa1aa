/*
 * Declares the Retrofit endpoints for a two-step payment flow: one POST starts a payment, and a
 * second POST confirms it.
 */
package app.mirotec

import com.dorronex.business.ralrorio.data.model.ConfirmPaymentRequest
import com.dorronex.business.ralrorio.data.model.ConfirmPaymentResult
import com.dorronex.business.ralrorio.data.model.InitializePaymentRequest
import com.dorronex.business.ralrorio.data.model.InitializePaymentResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface MiroTecApi {
    @POST("start-indoor-payment")
    suspend fun initializePayment(@Body request: InitializePaymentRequest): InitializePaymentResult

    /**
     * The processId fills the path segment, so a confirmation goes to the process the start call
     * identified.
     */
    @POST("{processId}/process-payment")
    suspend fun confirmPayment(
        @Path("processId") processId : String,
        @Body request: ConfirmPaymentRequest
    ): ConfirmPaymentResult
}
