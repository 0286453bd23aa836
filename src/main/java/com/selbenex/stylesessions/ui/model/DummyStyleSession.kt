/*
 * Holds no data and only marks itself as Dummy while selecting the dummy-session layout.
 */
package com.selbenex.stylesessions.ui.model

import com.selbenex.R

import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

class DummyStyleSession : Dummy, Renderable {
    override val renderableId: Int
        get() = R.layout.item_dummy_session
}
