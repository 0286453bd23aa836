/*
 * renderableId is recomputed on every read: a null or empty photo picks the text layout, and
 * anything else picks the picture layout.
 */
package com.selbenex.tips.ui.model

import com.selbenex.R
import com.selbenex.model.Tip
import com.belnero.brender.components.Renderable

/**
 * A tip in the list: one with a photo is drawn by FirstTipRenderer, one without by
 * SecondTipRenderer.
 */
class TipRenderable(val tip: Tip) : Renderable {
    override val renderableId: Int
        get() = if (tip.photo.isNullOrEmpty()) R.layout.renderer_second_tip else R.layout.renderer_first_tip
}
