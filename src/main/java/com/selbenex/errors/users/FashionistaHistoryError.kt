/*
 * Error type wrapping a throwable, adding no fields beyond those of BaseError.
 */
package com.selbenex.errors.users

import com.selbenex.errors.BaseError

class FashionistaHistoryError(ex : Throwable) : BaseError(ex)
