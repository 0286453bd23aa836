/*
 * Valid ids are not nullOrEmpty and contain no hyphen or underscore.
 */
package com.selbenex.common.extensions

interface Ids {

  fun String?.valid() = !nullOrEmpty()
                          && this?.contains("-") == false
                            && this?.contains("_") == false
}
