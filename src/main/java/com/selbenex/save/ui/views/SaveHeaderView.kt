/*
 * Sets up the save screen header. It paints an arc background on the header area and shows a
 * create button tinted with a plus icon. Tapping the button opens a create-album dialog and posts
 * the entered name to the bus as an OnAlbumCreatedEvent. release removes the button's listener and
 * drops the reference that bind stored.
 */
package com.selbenex.save.ui.views

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.selbenex.common.ui.drawables.ArcDrawable
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.clearOnClickListener
import com.selbenex.common.utils.getVector
import com.selbenex.common.utils.showCreateAlbumDialog
import com.selbenex.events.OnAlbumCreatedEvent
import com.selbenex.save.R
import com.belnero.common.interfaces.Postable

class SaveHeaderView(val bus: Postable, private val resources: Resources) {
    private var create: TextView? = null

    fun bind(view: View) {
        val arc = view.findViewById<View>(R.id.header_drawable)
        arc.setBackgroundDrawable(ArcDrawable(resources.getColor(R.color.caramel_dark),
            resources.getColor(R.color.blush_yellow),
            resources.getDimensionPixelSize(R.dimen.save_arc_offset),
            resources.getDimensionPixelSize(R.dimen.save_arc_height)))
        create = view.findViewById(R.id.change_share)
        // mutate gives this drawable its own state, so the colour filter below does not tint other
        // users of the same icon.
        val plus = resources.getVector(R.drawable.ic_add_24)!!.mutate()
        plus.setColorFilter(resources.getColor(R.color.zombie_grey), PorterDuff.Mode.SRC_IN)
        create?.setCompoundDrawablesRelativeWithIntrinsicBounds(plus, null, null, null)
        // The listener is built with a 1000 ms debounce window, so quick repeated taps are
        // filtered.
        create?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                v.context.showCreateAlbumDialog(DialogInterface.OnClickListener { di, _ ->
                    // The album name is read from the input field of the create-album dialog
                    val input = (di as AlertDialog).findViewById<View>(R.id.text) as EditText
                    // The name is posted exactly as typed, even when it is empty.
                    bus.post(OnAlbumCreatedEvent(input.text.toString(), 0))
                    di.dismiss()
                }, "", R.string.profile_context_create)
            }
        })
    }

    fun release() {
        create?.clearOnClickListener()
        create = null
    }
}
