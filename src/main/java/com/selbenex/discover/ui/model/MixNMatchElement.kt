/*
 * A stateless row that only supplies the closet_driver_onboarding layout as its render id.
 */
package com.selbenex.discover.ui.model

import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

class MixNMatchElement : Renderable {
    override val renderableId: Int get() = R.layout.closet_driver_onboarding
}
