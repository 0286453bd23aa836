/*
 * Rewrites image URLs by inserting text right after the first "unsafe/" segment. A width of 200
 * and height of 100 insert "200x100/", while modifiers are inserted verbatim. Empty URLs stay
 * empty.
 */
package com.selbenex.common

import java.util.Locale

object Photos {

    fun getAdjustedPicture(photo: String, width: Int, height: Int): String {
        return if (photo.isNotEmpty()) {
            StringBuilder(photo).insert(photo.indexOf("unsafe/") + 7, String.format(Locale.ENGLISH, "%dx%d/", width, height)).toString()
        } else {
            ""
        }
    }

    fun addModifiers(picture: String, modifiers: String): String {
        return if (picture.isNotEmpty()) {
            StringBuilder(picture).insert(picture.indexOf("unsafe/") + 7, modifiers).toString()
        } else {
            ""
        }
    }
}
