/*
 * Draws garment type tiles in the upload screen, reports taps through a PostEventListener, and
 * animates between the selected and unselected looks. render sets the colors and background at
 * once from selected(). select and unselect run a 360 ms color animation between fixed pairs of
 * colors. clean detaches the click listener, so hookUpListeners must run on each bind for taps to
 * register again.
 */
package com.selbenex.upload.ui.renderers

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.selbenex.R
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.clearGlideTargets
import com.selbenex.common.utils.recolor
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.upload.ui.model.UploadGarment
import com.belnero.brender.components.Renderer

/**
 * Rendering for garment types.
 */
class UploadGarmentRenderer(private val resources: Resources, private val onGarmentClicked: PostEventListener, view: View)
                              : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<UploadGarment> {

    /**
     * This blue is used for the icon and text of unselected tiles, and as one end of the content
     * color animations.
     */
    private val color = resources.getColor(R.color.blue)
    private var picture: ImageView = view.findViewById(R.id.ivPicture)
    private var text: TextView = view.findViewById(R.id.tvGarment)
    private var background: View = view.findViewById(R.id.flWrapper)
    override val id = R.layout.item_garment

    init {
        view.setOnClickListener(onGarmentClicked)
    }

    /**
     * A single listener is attached in init and reattached on each bind, since clean removes it.
     * Each bind swaps its event so a tap reports the current item's id.
     */
    override fun hookUpListeners(renderable: UploadGarment) {
        onGarmentClicked.setEvent(ElementSelectedEvent(renderable.id))
        this.itemView.setOnClickListener(onGarmentClicked)
    }

    override fun render(renderable: UploadGarment, position: Int, first: Boolean, last: Boolean) {
        // The vector is inflated with no theme, and the color filter below is applied on top of
        // it.
        picture.setImageDrawable(VectorDrawableCompat.create(resources, renderable.image, null))
        // Selected tiles show white content on the filled background, and unselected tiles show
        // blue content on the hollow background.
        picture.setColorFilter(if (renderable.selected()) Color.WHITE else color)
        text.text = renderable.garment.name
        text.setTextColor(if (!renderable.selected()) color else Color.WHITE)
        background.setBackgroundResource(if (renderable.selected()) R.drawable.bg_garment_filled else R.drawable.bg_garment_hollow)
    }

    override fun clean() {
        this.itemView.clearGlideTargets()
        // After this, taps do nothing until hookUpListeners sets the listener again.
        this.itemView.setOnClickListener(null)
    }
    /**
     * The background goes from accent to dark gray while the icon and text go from blue to accent.
     */
    override fun select(listener: Animator.AnimatorListener) {
        animateSelection(resources.getColor(R.color.accent),
                         resources.getColor(R.color.dark_gray),
                         color,
                         resources.getColor(R.color.accent),
                         listener)
    }

    /**
     * This mirrors select: the background goes from dark gray to accent, and the content goes from
     * accent back to blue.
     */
    override fun unselect(listener: Animator.AnimatorListener) {
        animateSelection(resources.getColor(R.color.dark_gray),
                         resources.getColor(R.color.accent),
                         resources.getColor(R.color.accent),
                         color,
                         listener)
    }

    private fun animateSelection(initialBackgroundColor: Int, targetBackgroundColor: Int, initialContentColor: Int, targetContentColor: Int, listener: Animator.AnimatorListener) {
        val evaluator = ArgbEvaluator()

        // The animator only produces a fraction from 0 to 1 over 360 ms, and the update listener
        // computes the colors from it.
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(360)
        animator.addUpdateListener {
            // mutate() gives this view its own drawable state, so recoloring does not change other
            // views that use the same resource. At fraction 0.5, each ARGB channel lies halfway
            // between the two colors.
            background.background = background.background.mutate().recolor(evaluator.evaluate(it.animatedFraction,
                                                                                    initialBackgroundColor,
                                                                                    targetBackgroundColor) as Int)
            text.setTextColor(evaluator.evaluate(it.animatedFraction, initialContentColor, targetContentColor) as Int)
            picture.setColorFilter(evaluator.evaluate(it.animatedFraction, initialContentColor, targetContentColor) as Int)
        }
        // The caller's listener is added before start so that it also receives the start callback.
        animator.addListener(listener)
        animator.start()
    }
}
