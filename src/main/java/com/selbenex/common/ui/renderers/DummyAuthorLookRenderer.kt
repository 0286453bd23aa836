/*
 * Decorates another Dummy renderer: every call is passed to the wrapped renderer, and render then
 * clears the avatar and puts a space-filled name over the survey_loading background.
 */
package com.selbenex.common.ui.renderers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.R
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.ui.components.ClickableAvatar
import com.belnero.brender.components.Renderer

class DummyAuthorLookRenderer(private val renderer: Renderer<Dummy>, view: View) : RecyclerView.ViewHolder(view), Renderer<Dummy> {

    companion object

    /**
     * Looked up once at construction, so the view must contain iv_avatar and tv_action_text.
     */
    private val avatar: ClickableAvatar = view.findViewById(R.id.iv_avatar)
    private val name: TextView = view.findViewById(R.id.tv_action_text)

    override fun clean() {
        renderer.clean()
    }

    override val id: Int
        get() = renderer.id

    override fun hookUpListeners(renderable: Dummy) {
        renderer.hookUpListeners(renderable)
    }

    override fun refresh(renderable: Dummy, payloads: List<*>) {
        renderer.refresh(renderable, payloads)
    }

    override fun render(renderable: Dummy, position: Int, first: Boolean, last: Boolean) {
        // The wrapped renderer runs first, so the placeholder avatar and name set below win over
        // anything it sets on these views.
        renderer.render(renderable, position, first, last)
        avatar.load("")
        name.text = "                   "
        name.setBackgroundResource(R.drawable.survey_loading)
    }
}
