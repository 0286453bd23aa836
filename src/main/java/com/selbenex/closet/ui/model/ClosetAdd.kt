/*
 * Row that renders the "add" item of the closet.
 */
package com.selbenex.closet.ui.model

import com.selbenex.closet.R
import com.belnero.brender.components.Renderable

class ClosetAdd(closetSize: Int) : Renderable {

    /**
     * For example, a closet of 59 gives true and one of 60 gives false.
     */
    private val showOnboarding = closetSize < 60

    override val renderableId: Int get() = R.layout.item_closet_add

}
