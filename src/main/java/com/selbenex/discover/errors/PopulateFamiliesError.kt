/*
 * Wraps a throwable as a BaseError whose loggable flag always reads true.
 */
package com.selbenex.discover.errors

import com.selbenex.errors.BaseError

class PopulateFamiliesError(ex: Throwable) : BaseError(ex) {
    override val loggable: Boolean
        get() = true
}
