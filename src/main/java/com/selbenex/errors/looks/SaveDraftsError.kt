/*
 * Draft-saving failure type whose constructor only forwards its cause to BaseError.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError

class SaveDraftsError(ex: Throwable) : BaseError(ex)
