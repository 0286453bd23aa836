/*
 * Session draft promotion failure type that forwards its throwable to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class PromoteSessionDraftError(ex: Throwable) : BaseError(ex)
