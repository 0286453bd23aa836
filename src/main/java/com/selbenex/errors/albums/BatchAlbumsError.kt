/*
 * Batch album failure type; its only state is the cause given to BaseError.
 */
package com.selbenex.errors.albums

import com.selbenex.errors.BaseError

class BatchAlbumsError(ex: Throwable) : BaseError(ex)
