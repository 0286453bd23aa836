/*
 * Common contract for garment rows: a per-locale name, a photo and a custom-photo flag, together
 * with the row's layout.
 */
package com.selbenex.closet.ui.model

import com.belnero.brender.components.Renderable

import java.util.Locale

interface MyClothesGarment : Renderable {

    fun name(locale: Locale): String

    val photo: String
    val hasCustomPhoto: Boolean
}
