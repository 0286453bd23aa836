/*
 * Holds a placeholder user row: it binds the row's views, hides the follow button and greys the
 * text views out so the row shows as a blank skeleton.
 */
package com.selbenex.profiles.ui.renderers

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.R
import com.selbenex.common.ui.components.ClickableAvatar
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class DummyFollowableUserRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer<Renderable>(view) {

    @BindView(R.id.renderable_user_follow_avatar)
    lateinit var avatar: ClickableAvatar

    @BindView(R.id.renderable_user_follow_follow)
    lateinit var follow: Button

    @BindView(R.id.renderable_user_follow_username)
    lateinit var username: TextView

    @BindView(R.id.renderable_user_follow_name)
    lateinit var name: TextView

    companion object {}

    init {
        // Must run first, because the lateinit fields below are set only by this bind and reading
        // them earlier throws.
        ButterKnife.bind(this, view)
        avatar.dummy()
        follow.visibility = View.GONE
        // The runs of spaces give the text views width, so their gray backgrounds show as bars
        // instead of collapsing.
        username.text = "                              "
        name.text = "                 "

        username.setBackgroundResource(R.drawable.square_gray)
        name.setBackgroundResource(R.drawable.square_gray)
    }

}
