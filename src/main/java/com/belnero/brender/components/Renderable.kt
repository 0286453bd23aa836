/*
 * Item whose renderableId selects both the layout inflated for it and its renderer.
 */
package com.belnero.brender.components

/**
 * Item of an adapter. Its renderableId is the layout it is drawn with, which also picks its
 * renderer.
 */
interface Renderable {
    val renderableId: Int
}
