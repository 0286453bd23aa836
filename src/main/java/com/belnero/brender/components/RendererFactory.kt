/*
 * RendererAdapter calls getRenderer once per inflated view, passing the item's layout as viewType
 * and the adapter's own Postable.
 */
package com.belnero.brender.components

import android.view.View
import com.belnero.common.interfaces.Postable

/**
 * Builds the renderer for a layout over a view inflated from it; null for a layout it does not
 * know.
 */
interface RendererFactory {
    fun getRenderer(viewType: Int, postable: Postable, view: View): Renderer<*>?
}
