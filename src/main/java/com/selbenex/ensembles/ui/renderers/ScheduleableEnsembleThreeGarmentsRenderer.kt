/*
 * Draws a three-garment ensemble row from two collaborators. The
 * EnsemblesModuleThreeGarmentsRenderer draws the ensemble, and the ScheduleSelectableRenderer
 * handles listeners and the select, unselect, startSelection and endSelection animations, each
 * with the caller's AnimatorListener. render calls both renderers, the ensemble one first, while
 * refresh and clean reach only the ensemble renderer. The id matches the layout that
 * ScheduleableEnsemble picks for three garments.
 */
package com.selbenex.ensembles.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.model.EnsembleModuleRenderable
import com.selbenex.common.ui.modules.renderers.EnsemblesModuleThreeGarmentsRenderer
import com.selbenex.common.ui.renderers.ScheduleSelectableRenderer
import com.belnero.brender.components.Renderer

class ScheduleableEnsembleThreeGarmentsRenderer(
    private val renderer: EnsemblesModuleThreeGarmentsRenderer,
    private val selectableRenderer: ScheduleSelectableRenderer,
    view: View
) : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<EnsembleModuleRenderable> {

    override fun select(listener: Animator.AnimatorListener) {
        selectableRenderer.select(listener)
    }

    override fun hookUpListeners(renderable: EnsembleModuleRenderable) {
        // The cast requires every renderable bound here to also implement AdvancedSelectable; one
        // that does not throws ClassCastException.
        selectableRenderer.hookUpListeners(renderable as AdvancedSelectable)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        selectableRenderer.unselect(listener)
    }

    override fun startSelection(listener: Animator.AnimatorListener) {
        selectableRenderer.startSelection(listener)
    }

    override fun endSelection(listener: Animator.AnimatorListener) {
        selectableRenderer.endSelection(listener)
    }

    override fun render(
        renderable: EnsembleModuleRenderable,
        position: Int,
        first: Boolean,
        last: Boolean
    ) {
        renderer.render(renderable, position, first, last)
        // Selection drawing runs after the ensemble is drawn, using the same position and
        // first/last flags.
        selectableRenderer.render(renderable as AdvancedSelectable, position, first, last)
    }


    /**
     * Payload refreshes reach only the ensemble renderer; here, selection visuals are redrawn only
     * by render.
     */
    override fun refresh(renderable: EnsembleModuleRenderable, payloads: List<Any>) {
        renderer.refresh(renderable, payloads)
    }

    override fun clean() {
        renderer.clean()
    }

    override val id: Int
        get() = R.layout.renderer_recycler_ensemble_three_garments_schedule
}
