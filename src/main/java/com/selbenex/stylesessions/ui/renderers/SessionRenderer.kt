/*
 * Binds one style-session row in a list: a relative date, a message line chosen by the session's
 * sku and status, and an open or closed color scheme. The click listener is attached once when the
 * holder is created, and hookUpListeners then gives it a new navigator for each item. For private
 * sessions that navigator gets the text currently shown in the message view, so it carries
 * whatever the most recent render call wrote there. Every styled property is set in both the open
 * and closed branches, so a recycled row never keeps the previous item's look.
 */
package com.selbenex.stylesessions.ui.renderers

import android.content.res.Resources
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.interfaces.Billing.Articles
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.StyleSessionDetailNavigator
import com.selbenex.common.ui.navigation.StyleSessionPrivateDetailNavigator
import com.selbenex.common.utils.Time
import com.selbenex.model.StyleSession.Status
import com.selbenex.stylesessions.R
import com.selbenex.stylesessions.ui.model.SessionRenderable
import com.belnero.brender.components.Renderer as BRenderer

class SessionRenderer(private val resources: Resources,
                      private val navigatorListener: NavigationClickListener,
                      private val time: Time,
                      view: View) :
        RecyclerView.ViewHolder(view), BRenderer<SessionRenderable> {
    override val id = R.layout.item_session
    private val builder = SpannableStringBuilder()
    @BindView(R.id.date)
    lateinit var date: TextView
    @BindView(R.id.message)
    lateinit var message: TextView
    @BindView(R.id.next)
    lateinit var next: ImageView
    @BindView(R.id.background)
    lateinit var background: View

    /**
     * Views must be bound before the listener or any render call touches them; the same listener
     * object is reused for every item this holder shows.
     */
    init {
        ButterKnife.bind(this, view)
        view.setOnClickListener(navigatorListener)
    }

    override fun hookUpListeners(renderable: SessionRenderable) {
        // Private sessions go to a separate detail screen keyed by the displayed text and stylist
        // name; all other sessions are keyed by session id.
        if (Articles.PrivateSession.sku == renderable.styleSession.sku) {
            navigatorListener.setConfiguration(StyleSessionPrivateDetailNavigator(message.text.toString(),
                    renderable.styleSession.stylist.name()))
        } else {
            navigatorListener.setConfiguration(StyleSessionDetailNavigator(
                    renderable.styleSession.id,
                    renderable.styleSession.stylist.name()))
        }
    }

    override fun render(renderable: SessionRenderable, position: Int, first: Boolean, last: Boolean) {
        // Day resolution means a session updated a few hours ago is not shown in hours or minutes.
        date.text = DateUtils.getRelativeTimeSpanString(renderable.styleSession.updated.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)
        // Branches are tried in order: a private open session shows a waiting notice, a private
        // closed one shows a closed notice, and anything else shows the last message. That last
        // case throws if the session has no messages, because Kotlin's last() requires a non-empty
        // list.
        message.text = when {
            renderable.styleSession.sku == Articles.PrivateSession.sku && renderable.styleSession.status === Status.OPEN -> {
                resources.getString(R.string.chat_wait_session)
            }
            renderable.styleSession.sku == Articles.PrivateSession.sku && renderable.styleSession.status === Status.CLOSED -> {
                // The closed notice's format argument is the Time helper's value for the time
                // since the fashionista last read the session.
                resources.getString(R.string.session_closed,
                        time.getTimeDifferenceInMillis(renderable.styleSession.lastReadFashionista.time))
            }
            else -> renderable.styleSession.messages.last().message
        }
        next.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_next_24dp, null))
        // Closed sessions get muted text colors, a divider-colored arrow and the closed
        // background; any other status gets the primary colors.
        if (renderable.styleSession.status === Status.CLOSED) {
            date.setTextColor(resources.getColor(R.color.textColor))
            message.setTextColor(resources.getColor(R.color.article_description))
            // SRC_IN recolors the arrow icon's opaque pixels with the given color while keeping
            // its shape.
            next.setColorFilter(resources.getColor(R.color.article_divider), PorterDuff.Mode.SRC_IN)
            background.background = resources.getDrawable(R.drawable.background_session_closed)
        } else {
            date.setTextColor(resources.getColor(R.color.primary))
            message.setTextColor(resources.getColor(R.color.session_message_open))
            next.setColorFilter(resources.getColor(R.color.primary_variant), PorterDuff.Mode.SRC_IN)
            background.background = resources.getDrawable(R.drawable.background_session)
        }

    }
}
