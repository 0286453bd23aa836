/*
 * Shared singleton that can never be selected: both flags always read false, and their setters
 * discard any value given.
 */
package com.selbenex.common.ui.components

import com.selbenex.common.interfaces.AdvancedSelectable

object NotSelectable : AdvancedSelectable {
    override var selected: Boolean
        get() = false
        set(value) {}
    override var selectionEnabled: Boolean
        get() = false
        set(value) {}

    override val id: String = ""
}
