/*
 * Single style session failure type that forwards its causing throwable to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class StyleSessionError(ex: Throwable) : BaseError(ex) {

}
