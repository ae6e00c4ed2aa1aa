/*
 * Error whose message embeds the string form of the rejected card response model.
 */
package business.card

import app.errors.BaseAppException
import com.dorronex.business.carddetails.data.api.model.CardDataResponseModel

class InvalidCardModelError(model: CardDataResponseModel) : BaseAppException("Invalid model: $model")
