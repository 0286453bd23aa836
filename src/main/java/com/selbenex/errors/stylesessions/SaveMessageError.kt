/*
 * Message save failure type that passes its cause to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class SaveMessageError(ex: Throwable) : BaseError(ex) {

}
