/*
 * Wraps a throwable in BaseError and also carries a ConnectResponse.Type value.
 */
package com.selbenex.errors.accounting

import com.selbenex.errors.BaseError
import com.selbenex.responses.ConnectResponse

class ConnectError(ex: Throwable, val type: ConnectResponse.Type) : BaseError(ex)
