/*
 * Shows a fixed Discover card that asks the user for product feedback. It binds its views with
 * ButterKnife when it is built. It shows a square placeholder image, and a debounced tap on the
 * card opens the questionnaire URL from string resources. render only sets the particles vector,
 * and the clean, listener-hookup and refresh calls are passed to a SimpleRenderer built on the
 * same view.
 */
package com.selbenex.discover.ui.renderers

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.R
import com.selbenex.common.ui.components.FixedRatioClickableImageView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ContextIntents
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class DiscoverProductFeedbackRenderer(view: View) : RecyclerView.ViewHolder(view), ContextIntents, Renderer<Renderable> {

    @BindView(R.id.container)
    lateinit var container: View

    @BindView(R.id.photo)
    lateinit var cover: FixedRatioClickableImageView

    @BindView(R.id.particles)
    lateinit var particles: ImageView

    /**
     * The layout resource id doubles as this renderer's id.
     */
    override val id: Int = R.layout.renderer_feedback_discover

    private val simpleRenderer = SimpleRenderer<Renderable>(view)

    init {
        // The @BindView lateinit fields are only filled here, so this has to run before the lines
        // below use them.
        ButterKnife.bind(this, view)
        // A ratio of 1.0 keeps the cover square.
        cover.ratio = 1.0f
        cover.setImageResource(R.drawable.drawer_icon_placeholder)

        // Set once at construction and not in hookUpListeners, because the target does not depend
        // on the renderable.
        container.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                v.context.goToWeb(v.resources.getString(R.string.feedback_questionnaire_url))
            }
        })
    }

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        // A fresh drawable is made on each render. VectorDrawableCompat.create may return null,
        // and setImageDrawable(null) then clears the image.
        particles.setImageDrawable(VectorDrawableCompat.create(particles.resources, R.drawable.selbenex_vip, null))
    }

    override fun clean() = simpleRenderer.clean()

    override fun hookUpListeners(renderable: Renderable) = simpleRenderer.hookUpListeners(renderable)

    override fun refresh(renderable: Renderable, payloads: List<Any>) = simpleRenderer.refresh(renderable, payloads)

}
