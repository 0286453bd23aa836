/*
 * List item for the enter-closet entry; its renderer passes the Analytics driver on when
 * navigating.
 */
package com.selbenex.home.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.belnero.brender.components.Renderable

class HomeEnterCloset(private val garments: Int, val driver: Analytics.Drivers) : Renderable {
    override val renderableId get() = R.layout.renderer_home_enter_closet
}
