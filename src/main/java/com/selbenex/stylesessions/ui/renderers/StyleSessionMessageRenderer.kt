/*
 * Fills in the parts shared by every chat message in a session: the sender's name, the time since
 * the message was sent, and a bubble style that depends on whether the sender is the current user.
 * Only render is written here; the other Renderer members are supplied by a SimpleRenderer built
 * on the same view.
 */
package com.selbenex.stylesessions.ui.renderers

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.utils.Time
import com.selbenex.stylesessions.R
import com.selbenex.stylesessions.ui.model.StyleSessionMessageRenderable
import com.belnero.brender.components.Renderer as BRenderer
import com.belnero.brender.renderers.SimpleRenderer

class StyleSessionMessageRenderer(private val resources: Resources,
                                  private val time: Time,
                                  private val userPreferences: UserPreferences,
                                  view: View)
    : BRenderer<StyleSessionMessageRenderable> by SimpleRenderer(view) {

    @BindView(R.id.name)
    lateinit var name: TextView
    @BindView(R.id.date)
    lateinit var date: TextView
    private val background: View

    init {
        ButterKnife.bind(this, view)
        // The bubble styling is applied to the item's root view itself.
        background = view
    }

    override fun render(renderable: StyleSessionMessageRenderable, position: Int, first: Boolean, last: Boolean) {
        name.text = renderable.message.fashionista.name()
        date.text = time.getTimeDifferenceInMillis(renderable.message.timestamp.time)
        // One check drives both styles: the user's own messages get the "me" background and no
        // elevation, while other people's messages get the "them" background and card elevation.
        val currentUser = userPreferences.isCurrentUser(renderable.message.fashionista.username)
        background.setBackgroundResource(if (currentUser) {
            R.drawable.background_session_message_me
        } else {
            R.drawable.background_session_message_them
        })
        // The dimension is rounded to whole pixels before being passed on as a float elevation.
        ViewCompat.setElevation(background, if (currentUser) 0f else resources.getDimensionPixelSize(R.dimen.elevation_material_components_card).toFloat())
    }
}
