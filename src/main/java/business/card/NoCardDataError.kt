/*
 * Error for absent card data that also implements ResultError.
 */
package business.card

import app.errors.BaseAppException
import result.ResultError

class NoCardDataError : BaseAppException(), ResultError
