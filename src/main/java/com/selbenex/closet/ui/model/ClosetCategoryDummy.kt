/*
 * Placeholder category row whose layout id is 0, not a layout resource.
 */
package com.selbenex.closet.ui.model

import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

class ClosetCategoryDummy : Dummy, Renderable {

    override val renderableId: Int = 0
}
