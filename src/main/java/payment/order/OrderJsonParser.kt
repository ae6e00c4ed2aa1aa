/*
 * Reads the whole response body as text, parses it as a JSON object (JSONException if not) and
 * wraps it in PaymentOrderResult.
 */
package payment.order

import app.payment2.PaymentOrderResult
import org.json.JSONObject
import okhttp3.ResponseBody

internal object OrderJsonParser : (ResponseBody) -> PaymentOrderResult {
    override fun invoke(it: ResponseBody): PaymentOrderResult {
        val parsed = JSONObject(it.string())
        return PaymentOrderResult(parsed)
    }
}
