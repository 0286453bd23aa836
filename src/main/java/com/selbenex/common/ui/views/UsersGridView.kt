/*
 * Base view for a user grid filled by a presenter: received users are appended to the shared
 * ElementHandler, each wrapped in a renderable built by the subclass. Refresh handling is
 * delegated to an add-on built on the same ElementHandler, and scrolling to a separate add-on.
 * Load errors appear in the helper view, whose retry posts a RefreshEvent on the bus.
 */
package com.selbenex.common.ui.views

import android.view.View
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.events.RefreshEvent
import com.selbenex.model.User
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.users.UsersGridPresenter
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

abstract class UsersGridView(
        protected val bus: Postable,
        protected val elementHandler: ElementHandler<User>,
        protected val helperView: ErrorHelperView) :
        Refreshable by RefreshableAddOnView(elementHandler),
        Scrollable by ScrollableAddOnView(),
        BaseGridPresenter.View,
        UsersGridPresenter.View {

    /**
     * Empty hook for subclasses that need views from the layout.
     */
    open fun bind(view: View) {}

    override fun isEmpty() = elementHandler.emptyOrHasDummies()

    override fun onUsersReceived(users: List<User>, query: String) {
        elementHandler.appendElements(users) {
            createNewRenderable(it)
        }
    }

    abstract fun createNewRenderable(user: User): Renderable

    override fun onUsersError(error: BaseError) {
        // Errors are dropped while the helper view has no bound layout.
        if (helperView.isBound()) {
            // The second argument tells the helper whether some users are already on screen.
            helperView.showError(error,
                    elementHandler.size() > 0,
                    object : DebouncingOnClickListener() {
                        override fun doClick(v: View) {
                            // Progress replaces the error only when the grid holds no elements;
                            // otherwise the existing users stay visible.
                            if (elementHandler.empty) {
                                helperView.showProgress()
                            }
                            bus.post(RefreshEvent())
                        }
                    })
        }
    }

    override fun release() {}
}
