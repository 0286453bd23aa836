/*
 * Style session list failure type that forwards its throwable to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class StyleSessionsError(ex: Throwable) : BaseError(ex)
