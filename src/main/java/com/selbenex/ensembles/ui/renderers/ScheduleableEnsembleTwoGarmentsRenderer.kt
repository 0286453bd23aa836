/*
 * Wraps one recycler row that shows a two-garment ensemble and can also be selected for
 * scheduling. Drawing, refreshing and cleaning go to the layout renderer, while listeners and the
 * select, unselect and selection-mode animations go to the selection renderer. Both renderers act
 * on the same row view, so their work has to be kept apart to avoid clashes.
 */
package com.selbenex.ensembles.ui.renderers

import android.animation.Animator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.model.EnsembleModuleRenderable
import com.selbenex.common.ui.modules.renderers.EnsemblesModuleTwoGarmentsRenderer
import com.selbenex.common.ui.renderers.ScheduleSelectableRenderer
import com.belnero.brender.components.Renderer

class ScheduleableEnsembleTwoGarmentsRenderer(private val renderer: EnsemblesModuleTwoGarmentsRenderer,
                                              private val selectableRenderer: ScheduleSelectableRenderer,
                                              view: View) : RecyclerView.ViewHolder(view), SelectableRenderer,
        Renderer<EnsembleModuleRenderable> {
    /**
     * The renderable must also implement AdvancedSelectable, or this cast throws
     * ClassCastException.
     */
    override fun hookUpListeners(renderable: EnsembleModuleRenderable) {
        selectableRenderer.hookUpListeners(renderable as AdvancedSelectable)
    }

    /**
     * Content is drawn first and the selection state is applied over it afterwards, using the same
     * position and first/last flags.
     */
    override fun render(renderable: EnsembleModuleRenderable, position: Int, first: Boolean, last: Boolean) {
        renderer.render(renderable, position, first, last)
        selectableRenderer.render(renderable as AdvancedSelectable, position, first, last)
    }

    override fun select(listener: Animator.AnimatorListener) {
        selectableRenderer.select(listener)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        selectableRenderer.unselect(listener)
    }

    /**
     * Only the content renderer is cleaned and refreshed, so any selection state set by
     * selectableRenderer stays as it is.
     */
    override fun clean() {
        renderer.clean()
    }

    override fun refresh(renderable: EnsembleModuleRenderable, payloads: MutableList<Any>) {
        renderer.refresh(renderable, payloads)
    }

    override fun startSelection(listener: Animator.AnimatorListener) {
        selectableRenderer.startSelection(listener)
    }

    override fun endSelection(listener: Animator.AnimatorListener) {
        selectableRenderer.endSelection(listener)
    }

    /**
     * The layout resource id stands for this row's view type.
     */
    override val id: Int get() = R.layout.renderer_recycler_ensemble_two_garments_schedule
}
