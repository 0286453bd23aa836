/*
 * Product search failure that overrides BaseError's statusCode with its own mutable property,
 * which starts at 0.
 */
package com.selbenex.errors.search

import com.selbenex.errors.BaseError

class ProductsError(ex: Throwable) : BaseError(ex) {
    override var statusCode: Int = 0

    companion object {
    }
}
