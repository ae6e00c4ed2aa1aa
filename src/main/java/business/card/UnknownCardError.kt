/*
 * Card error built with the no-argument base constructor and no fields.
 */
package business.card

import app.errors.BaseAppException

class UnknownCardError : BaseAppException()
