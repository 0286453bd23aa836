/*
 * Message deletion failure type whose empty body adds nothing beyond forwarding to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class DeleteMessageError(ex: Throwable) : BaseError(ex) {

}
