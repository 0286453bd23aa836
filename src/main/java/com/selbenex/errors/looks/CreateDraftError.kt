/*
 * Draft creation failure type whose constructor only forwards its cause to BaseError.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError

class CreateDraftError(ex: Throwable) : BaseError(ex)
