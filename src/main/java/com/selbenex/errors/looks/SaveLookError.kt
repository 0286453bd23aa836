/*
 * Look-saving failure type that passes the causing throwable to BaseError.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError

class SaveLookError(ex: Throwable) : BaseError(ex)
