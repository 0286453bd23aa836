/*
 * Pairs a button label with an arbitrary event object and maps it to the answer-button layout.
 */
package com.selbenex.stylesessions.ui.model

import com.selbenex.R

import com.belnero.brender.components.Renderable

class AnswerButton(val text: String,
                   val event: Any) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_answer_button_layout
}
