package com.selbenex.common.utils

import com.belnero.brender.components.Renderable

/**
 * The list an ElementHandler and its adapter share.
 */
typealias Renderables = MutableList<Renderable>
