/*
 * Injectable class with an empty companion object and no state.
 */
package com.selbenex.common.utils

import javax.inject.Inject

class Permissions @Inject constructor() {
    companion object {

    }
}
