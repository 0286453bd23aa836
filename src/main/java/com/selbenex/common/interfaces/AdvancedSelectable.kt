/*
 * Extends Selectable with a mutable selectionEnabled flag. select and selected simply delegate to
 * Selectable's default bodies.
 */
package com.selbenex.common.interfaces

interface AdvancedSelectable : Selectable {
    var selectionEnabled: Boolean

    fun selectionEnabled(): Boolean = selectionEnabled

    override fun select(value: Boolean) {
        super.select(value)
    }
    
    override fun selected(): Boolean {
        return super.selected()
    }
}
