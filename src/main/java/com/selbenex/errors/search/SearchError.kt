/*
 * Search failure type whose constructor only forwards its cause to BaseError.
 */
package com.selbenex.errors.search

import com.selbenex.errors.BaseError

class SearchError(ex: Throwable) : BaseError(ex)
