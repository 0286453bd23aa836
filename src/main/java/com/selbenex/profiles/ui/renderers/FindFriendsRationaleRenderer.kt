/*
 * View holder for the contacts rationale card; it reads nothing from the model and builds its text
 * from string resources on every render.
 */
package com.selbenex.profiles.ui.renderers

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.profiles.ui.model.FindFriendsRationale
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Explains why find friends needs the contacts before the permission is asked.
 */
class FindFriendsRationaleRenderer(private val resources: Resources, view: View) : RecyclerView.ViewHolder(view),
        Renderer<FindFriendsRationale> by SimpleRenderer<FindFriendsRationale>(view) {

    private val text: TextView = view.findViewById(R.id.find_friends_rationale_text)

    override val id: Int = R.layout.renderer_find_friends_rationale

    override fun render(renderable: FindFriendsRationale, position: Int, first: Boolean, last: Boolean) {
        // The rationale string is a format string, and the app name string is passed as its
        // argument, so the name appears in the text without being written into it.
        text.text = resources.getString(R.string.find_friends_rationale, resources.getString(R.string.app_name))
    }
}
