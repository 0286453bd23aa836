package com.selbenex.upload.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.others.ColorType
import com.belnero.brender.components.Renderable

/**
 * Representation of a color being rendered inside a list
 *
 * The [Selectable] interface is delegated to a [SelectableImpl]
 */
abstract class ColorRenderable(val color: ColorType, val icon: Int, val background: Int) : Selectable by SelectableImpl(),
    Renderable
