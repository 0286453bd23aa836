/*
 * Session draft creation failure type that forwards its cause to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class CreateSessionDraftError(ex: Throwable) : BaseError(ex)
