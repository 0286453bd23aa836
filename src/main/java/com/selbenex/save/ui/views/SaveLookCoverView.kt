/*
 * Loads the given cover string into the save cover image on bind, and release has nothing to undo.
 */
package com.selbenex.save.ui.views

import android.view.View

import com.selbenex.common.ui.components.LookImage
import com.selbenex.common.ui.interfaces.BasicView
import com.selbenex.save.R

class SaveLookCoverView(private val cover: String) : BasicView {

    override fun bind(view: View) {
        val image = view.findViewById<LookImage>(R.id.save_look_cover)
        image.loadSaveCover(this.cover)
    }

    override fun release() {

    }
}
