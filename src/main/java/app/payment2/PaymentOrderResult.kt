package app.payment2

import org.json.JSONObject

/**
 * The order call's reply, as the payment's request handler parses it.
 */
class PaymentOrderResult(val payload: JSONObject)
