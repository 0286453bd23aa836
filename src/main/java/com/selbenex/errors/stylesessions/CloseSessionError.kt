/*
 * Session close failure type that passes its causing throwable to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class CloseSessionError(ex: Throwable) : BaseError(ex)
