/*
 * Wraps another renderer and adds a placeholder avatar. All calls go to the wrapped renderer, and
 * render then calls dummy() on the avatar that ButterKnife binds in init.
 */
package com.selbenex.common.ui.renderers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.selbenex.common.R
import com.selbenex.common.ui.components.Avatar
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer

class DummyAvatarAlbumRenderer(private val renderer: Renderer<Renderable>, view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> {

    @BindView(R.id.iv_avatar) lateinit var avatar: Avatar

    /**
     * Reports its own layout id instead of the wrapped renderer's, while every other call is
     * delegated.
     */
    override val id = R.layout.rn_dummy_avatar_album

    init {
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        // Delegating before dummy() means the placeholder avatar is what stays on screen.
        renderer.render(renderable, position, first, last)
        avatar.dummy()
    }

    override fun clean() {
        renderer.clean()
    }

    override fun hookUpListeners(renderable: Renderable) {
        renderer.hookUpListeners(renderable)
    }

    override fun refresh(renderable: Renderable, payloads: List<*>) {
        renderer.refresh(renderable, payloads)
    }

}
