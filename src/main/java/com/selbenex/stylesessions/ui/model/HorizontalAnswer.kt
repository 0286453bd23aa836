/*
 * Describes a selectable answer option with an id, an icon resource and a label. Its selection
 * state comes from delegating Selectable to SelectableImpl, and HorizontalAnswerRenderer reads
 * that state to check its radio button.
 */
package com.selbenex.stylesessions.ui.model

import com.selbenex.R

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.belnero.brender.components.Renderable

class HorizontalAnswer(override val id: String,
                       val icon: Int,
                       val text: String,
                       private val message: String) : Selectable by SelectableImpl(), Renderable {
    override val renderableId: Int
        get() = R.layout.item_horizontal_answer
}
