/*
 * Shows ensembles in a RecyclerView that the presenter fills through addEnsembles and that bus
 * events keep up to date. bind must run first. It registers on the bus and wires the layout
 * manager, the elementHandler adapter, two scroll listeners and the spacing. release undoes that
 * and drops the view reference. Rows live in elementHandler, which can also hold items that are
 * not ensembles, so the event handlers find ensemble rows by their position in the whole list and
 * replace them in place.
 */
package com.selbenex.common.ui.modules.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.animations.SelectableItemAnimator
import com.selbenex.common.ui.components.BlockableLinearLayoutManager
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.components.LinearSpaceItemDecoration
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.model.EnsembleModuleRenderable
import com.selbenex.common.ui.model.StandardModuleRenderable
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.getDpInPx
import com.selbenex.errors.BasicError
import com.selbenex.events.DraftSubstitution
import com.selbenex.events.EnsembleModificationEvent
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.others.EnsembleModule

open class SimpleEnsemblesModuleView(
    resources: Resources,
    private val bus: Bus,
    private val layoutManagerProvider: LayoutManagerProvider,
    private val paginatedScrollListener: PaginatedRecyclerScrollListener,
    private val elementHandler: ElementHandler<EnsembleModule>,
    private val analytics: Analytics,
    private val screen: Analytics.Screens,
    private val driver: Analytics.Drivers,
) : EnsemblesModulePresenter.View {

    /**
     * Null before bind and after release, and every use goes through ?., so calls outside that
     * window only change elementHandler.
     */
    private var ensembles: RecyclerView? = null

    /**
     * Logs at most once per view instance, and only on a scroll with horizontal movement (dx !=
     * 0). The flag is never reset, so binding again after release does not log a second time.
     */
    private val analyticsListener = object : RecyclerView.OnScrollListener() {
        private var logged = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!logged && dx != 0) {
                logged = true
                analytics.logEnsemblesScrolled(screen)
            }
        }
    }

    /**
     * The 4 dp gap is converted to pixels once, at construction. The same instance is added in
     * bind and removed in release.
     */
    private val itemDecoration = LinearSpaceItemDecoration(resources.getDpInPx(4), 0)

    override val emptyEnsembles: Boolean
        get() = elementHandler.emptyOrHasDummies()

    override fun isEmpty() = elementHandler.emptyOrHasDummies()

    open fun bind(view: View) {
        bus.register(this)

        ensembles = view.findViewById(R.id.simple_ensembles)
        // The final step of bind disables scrolling while the list is emptyOrHasDummies, but only
        // when the provided manager is a BlockableLinearLayoutManager. Other managers are left
        // alone.
        ensembles?.layoutManager = layoutManagerProvider.provideEnsembleModuleLayout(view.context)
        ensembles?.itemAnimator = SelectableItemAnimator()
        ensembles?.adapter = elementHandler.adapter
        // release removes exactly these two listeners and the decoration, so each bind should be
        // paired with a release.
        ensembles?.addOnScrollListener(paginatedScrollListener)
        ensembles?.addOnScrollListener(analyticsListener)
        ensembles?.addItemDecoration(itemDecoration)
        (ensembles?.layoutManager as? BlockableLinearLayoutManager)?.setScrollEnabled(!emptyEnsembles)
    }

    /**
     * Only the data is cleared. Visibility and the scroll lock keep their last state.
     */
    override fun clearModule() {
        elementHandler.clear()
    }

    override fun release() {
        bus.unregister(this)
        ensembles?.removeOnScrollListener(paginatedScrollListener)
        ensembles?.removeOnScrollListener(analyticsListener)
        ensembles?.removeItemDecoration(itemDecoration)
        ensembles = null
    }

    /**
     * Scrolling is unlocked before appending, even when elements is empty. Each element is wrapped
     * with this view's driver.
     */
    override fun addEnsembles(elements: List<EnsembleModule>) {
        (ensembles?.layoutManager as? BlockableLinearLayoutManager)?.setScrollEnabled(true)
        elementHandler.appendElements(elements) { StandardModuleRenderable(it, driver) }
        // Hidden only when the list is still empty-or-dummy and this page brought nothing, such as
        // a first load returning zero ensembles. A non-empty page keeps the list visible.
        ensembles?.visibility = if (emptyEnsembles && elements.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A failed load hides the list only when it shows nothing real. Rows already shown stay
     * visible.
     */
    override fun handleError(error: BasicError) {
        if (emptyEnsembles) {
            ensembles?.visibility = View.GONE
        }
    }

    /** Ensembles with their positions in the whole list, which may hold other items too. */
    private fun ensemblesWithPositions() = elementHandler.list.withIndex()
        .mapNotNull { (index, element) -> (element as? EnsembleModuleRenderable)?.let { IndexedValue(index, it) } }

    /**
     * Positions index the full list, so set hits the right row even when other items come first.
     * Every row carrying the draft id is replaced, and each keeps its own driver.
     */
    fun onEventMainThread(event: DraftSubstitution) {
        val renderables = ensemblesWithPositions()

        // Swap draft entries for ones carrying the real id
        renderables.filter { it.value.id == event.draftId }
            .forEach {
                elementHandler.set(
                    it.index,
                    StandardModuleRenderable(it.value.ensemble.copy(event.realId), it.value.driver)
                )
            }
    }

    /**
     * Each matching row is rebuilt from the event's ensemble and album. The colour map comes from
     * the RecyclerView's resources, so after release an empty map is used.
     */
    fun onEventMainThread(event: EnsembleModificationEvent) {
        val ensemblesFound = ensemblesWithPositions()

        ensemblesFound.filter { it.value.id == event.ensemble.id }
            .forEach {
                elementHandler.set(
                    it.index,
                    StandardModuleRenderable(
                        EnsembleModule(
                            event.ensemble,
                            event.album,
                            ensembles?.resources?.getColorEquivalencies() ?: emptyMap()
                        ),
                        it.value.driver,
                    )
                )
            }
    }

}
