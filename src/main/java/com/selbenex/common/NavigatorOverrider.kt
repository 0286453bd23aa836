/*
 * Hands back the given Navigator unchanged, with no wrapping or replacement.
 */
package com.selbenex.common

import com.belnero.fraggle.Navigator

object NavigatorOverrider {

    fun override(navigator: Navigator): Navigator {
        return navigator
    }
}
