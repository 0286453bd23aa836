/*
 * View holder for the invite card. One click listener, set when the holder is created, logs a
 * profile share and then opens the system chooser with a text message that includes the current
 * username.
 */
package com.selbenex.profiles.ui.renderers

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.profiles.ui.model.FindZeroFriendsCase
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Card after the found friends that invites more friends, sharing the user's name in the text.
 */
class FriendsZeroCaseRenderer(private val resources: Resources,
                              private val userPreferences: UserPreferences,
                              private val analytics: Analytics,
                              view: View) : RecyclerView.ViewHolder(view),
        Renderer<FindZeroFriendsCase> by SimpleRenderer<FindZeroFriendsCase>(view) {

    private val invite: Button = view.findViewById(R.id.friends_zero_case_invite)

    override val id: Int = R.layout.renderer_friends_zero_case

    init {
        invite.setOnClickListener { v ->
            analytics.logShare(Analytics.ShareType.PROFILE)
            // ACTION_SEND with text/plain offers the message to any app that takes shared text;
            // the username is read at click time, not at bind time.
            val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.find_friends_invite_text, userPreferences.username))
            // The chooser title comes from the invite string, and the activity is started from the
            // clicked view's context because Resources cannot start activities.
            v.context.startActivity(Intent.createChooser(intent, resources.getString(R.string.find_friends_invite)))
        }
    }
}
