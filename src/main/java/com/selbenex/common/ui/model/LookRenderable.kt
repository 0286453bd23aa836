/*
 * Holds a look with the context it was listed in. ids and owners are the very lists the caller
 * passed, not copies, so changes through either side are shared. Selection flags start false, and
 * id reads look.id.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.model.Look
import com.selbenex.model.Source
import com.belnero.brender.components.Renderable

/**
 * A look in a grid with the screen, driver, query and the ids and owners of its neighbours, which
 * the look detail pager pages through. Saved looks with an album show the saver's footer, the
 * rest their author's.
 */
open class LookRenderable(val look: Look,
                          val screen: Analytics.Screens,
                          val driver: Analytics.Drivers,
                          val ids: MutableList<String>,
                          val owners: MutableList<String>,
                          val query: String) : Renderable, AdvancedSelectable {

    override var selected: Boolean = false

    override var selectionEnabled: Boolean = false

    override val id: String
        get() = look.id

    /**
     * Both conditions must hold: an UPLOAD never gets the album layout, even with an album, and
     * any other type gets it only when album is non-null.
     */
    override val renderableId: Int
        get() = if (look.type != Source.Type.UPLOAD && look.album != null) R.layout.item_look_album else R.layout.item_look
}
