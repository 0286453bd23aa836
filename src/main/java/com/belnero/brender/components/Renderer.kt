/*
 * A renderer is built once per inflated view and then reused: clean runs before each reuse, then
 * render and hookUpListeners run for every item shown.
 */
package com.belnero.brender.components

/**
 * Draws one kind of [Renderable] on a view: render fills it, hookUpListeners wires its
 * listeners, clean frees it when the view leaves the screen. The id is the layout it draws.
 */
interface Renderer<T> : PayloadRenderer<T> {
    val id: Int

    fun render(renderable: T, position: Int, first: Boolean, last: Boolean)

    fun hookUpListeners(renderable: T)

    /**
     * Does nothing unless the renderer holds something to free.
     */
    fun clean() {}
}
