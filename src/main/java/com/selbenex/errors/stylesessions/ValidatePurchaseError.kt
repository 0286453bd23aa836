/*
 * Purchase validation failure type that passes its causing throwable to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class ValidatePurchaseError(ex: Throwable) : BaseError(ex)
