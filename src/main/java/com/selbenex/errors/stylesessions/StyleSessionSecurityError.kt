/*
 * Style session security failure type that hands its cause to BaseError.
 */
package com.selbenex.errors.stylesessions

import com.selbenex.errors.BaseError

class StyleSessionSecurityError(ex: Throwable) : BaseError(ex) {

}
