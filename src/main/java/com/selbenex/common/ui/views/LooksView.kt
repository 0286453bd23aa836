/*
 * Base view for a list of looks in the RecyclerView with id content. bind finds the list and
 * attaches the heart-beat scroll listener; release hands the list back to that listener and drops
 * the reference. Incoming looks are appended through the ElementHandler, and subclasses turn each
 * one into a Renderable. Errors are shown through ErrorHelperView with a retry button that posts a
 * RefreshEvent on the bus. Scroll and refresh calls are delegated to add-on objects.
 */
package com.selbenex.common.ui.views

import com.selbenex.R

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Look
import com.selbenex.presenters.looks.LooksPresenter
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

abstract class LooksView(val bus: Postable,
                         val elementHandler: ElementHandler<Look>,
                         val helperView: ErrorHelperView,
                         val heartBeatScrollListener: HeartBeatScrollListener
) : Refreshable, Scrollable, LooksPresenter.View {

    /**
     * Null before bind and after release; callers reach it only through safe calls or pass it on
     * as is.
     */
    protected var data: RecyclerView? = null
        private set

    private val scrollable = ScrollableAddOnView()
    private val refreshable = RefreshableAddOnView(elementHandler)

    open fun bind(view: View) {
        data = view.findViewById(R.id.content)
        // prepare runs before the listener is attached to the list.
        heartBeatScrollListener.prepare()
        data?.addOnScrollListener(heartBeatScrollListener)
    }

    override fun release() {
        heartBeatScrollListener.release(data)
        data = null
    }

    override fun isScrollOnTop() = scrollable.isScrollOnTop()

    override fun refresh() = refreshable.refresh()

    override fun onLooksReceived(looks: List<Look>, query: String) {
        // The ids are built from the same batch of looks. The first parts become the ids list and
        // the second parts the owners list, passed with each look.
        val ids = elementHandler.ids(looks)
        elementHandler.appendElements(looks) {
            val users = ids.map { users -> users.first }
            val owners = ids.map { owners -> owners.second }
            createNewRenderable(it, users, owners)
        }
    }

    override fun onLooksErrorReceived(error: BaseError) {
        if (helperView.isBound()) {
            // The second argument is true when at least one element is already loaded.
            helperView.showError(error, elementHandler.size() > 0, object : DebouncingOnClickListener() {
                override fun doClick(button: View) {
                    // A progress indicator is shown only when nothing is loaded; either way, a
                    // RefreshEvent is posted.
                    if (elementHandler.empty) {
                        helperView.showProgress()
                    }
                    bus.post(RefreshEvent())
                }
            })
        }
    }

    /**
     * Unlike the check in the retry handler, this also treats a list holding only dummies as
     * empty.
     */
    override fun isEmpty() = elementHandler.emptyOrHasDummies()

    override fun scrollToTop() = scrollable.scrollToTop()

    override fun dismissSaveOnboarding() {
        heartBeatScrollListener.dismiss(data)
    }

    abstract fun createNewRenderable(look: Look, ids: List<String>, owners: List<String>): Renderable

}
