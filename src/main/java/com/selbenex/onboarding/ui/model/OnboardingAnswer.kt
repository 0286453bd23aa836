/*
 * A selectable onboarding answer: it holds an id and display text, delegates selection state to
 * SelectableImpl, and names its row layout.
 */
package com.selbenex.onboarding.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.onboarding.R
import com.belnero.brender.components.Renderable

class OnboardingAnswer(
    override val id: String,
    val localizable: String) : Selectable by SelectableImpl(), Renderable {

  override val renderableId: Int
    get() = R.layout.vh_onboarding_answer
}
