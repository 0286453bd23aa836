/*
 * Holds selection state in plain mutable flags, both starting false, with no checks when either
 * one is changed.
 */
package com.selbenex.common.ui.components

import com.selbenex.common.interfaces.AdvancedSelectable

class SelectableImpl : AdvancedSelectable {
    override var selected: Boolean = false

    override var selectionEnabled: Boolean = false

    private var selectable = true

    override val id: String = ""

}
