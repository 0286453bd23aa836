/*
 * Shows a chat message that carries photos by wrapping another message renderer. That renderer
 * draws the shared parts first, and this class then fills up to three photo slots. The refresh,
 * listener and cleanup calls are forwarded to the wrapped renderer unchanged, so this class adds
 * only the photo layout.
 */
package com.selbenex.stylesessions.ui.renderers

import android.view.View
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindViews
import butterknife.ButterKnife

import com.selbenex.common.ui.components.LookImage
import com.selbenex.stylesessions.R
import com.selbenex.stylesessions.ui.model.StyleSessionMessageRenderable
import com.belnero.brender.components.Renderer as BRenderer

class StyleSessionPhotoMessageRenderer(private val renderer: BRenderer<StyleSessionMessageRenderable>,
                                       view: View)
    : RecyclerView.ViewHolder(view), BRenderer<StyleSessionMessageRenderable> {
    override val id = R.layout.item_session_message_photos
    /**
     * The covers are slots 0 to 2 in order, and spaces[i - 1] sits between cover i - 1 and cover
     * i.
     */
    @BindViews(R.id.cover1, R.id.cover2, R.id.cover3)
    lateinit var covers: List<@JvmSuppressWildcards LookImage>
    @BindViews(R.id.space1, R.id.space2)
    lateinit var spaces: List<@JvmSuppressWildcards Space>

    init {
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: StyleSessionMessageRenderable, position: Int, first: Boolean, last: Boolean) {
        // The wrapped renderer runs first so the shared name, date and bubble are set before the
        // photos.
        renderer.render(renderable, position, first, last)
        // With two photos, covers 0 and 1 load and show, cover 2 is gone, space 0 is visible and
        // space 1 is gone. With zero photos, every cover and space is gone. Photos beyond the
        // third are not shown.
        covers.forEachIndexed { index, lookImage ->
            if (index < renderable.message.photos.size) {
                lookImage.loadSaveCover(renderable.message.photos[index])
                lookImage.visibility = View.VISIBLE
            } else {
                lookImage.visibility = View.GONE
            }
            // The spacer before each cover after the first follows that cover's visibility
            if (index > 0) {
                spaces[index - 1].visibility = lookImage.visibility
            }
        }
    }


    /**
     * Refresh, listener setup and cleanup need nothing photo-specific, so each is passed straight
     * to the wrapped renderer.
     */
    override fun refresh(renderable: StyleSessionMessageRenderable, payloads: List<Any>) {
        renderer.refresh(renderable, payloads)
    }

    override fun hookUpListeners(renderable: StyleSessionMessageRenderable) {
        renderer.hookUpListeners(renderable)
    }

    override fun clean() {
        renderer.clean()
    }
}
