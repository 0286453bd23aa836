/*
 * Draft fetch failure type that hands its throwable to BaseError.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError

class GetDraftError(ex: Throwable) : BaseError(ex)
