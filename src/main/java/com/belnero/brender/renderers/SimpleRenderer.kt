/*
 * Renderer whose steps all do nothing. Its id comes from the view's own id rather than from a
 * layout, so a view with no id set gives View.NO_ID.
 */
package com.belnero.brender.renderers

import android.view.View
import com.belnero.brender.components.Renderer

/**
 * Renderer that leaves its view as inflated, for rows with nothing to fill and for renderers that
 * hand it the steps they do not need.
 */
class SimpleRenderer<T>(private val view: View) : Renderer<T> {

    override val id: Int
        get() = view.id

    override fun render(renderable: T, position: Int, first: Boolean, last: Boolean) {}

    override fun hookUpListeners(renderable: T) {}

    override fun refresh(renderable: T, payloads: List<*>) {}

    override fun clean() {}
}
