/*
 * Batch user-looks failure type that passes its causing throwable to BaseError.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError

class BatchUserLooksError(ex: Throwable) : BaseError(ex)
