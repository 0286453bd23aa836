/*
 * Keeps the follow flag of user rows in the element handler in step with presenter results,
 * redrawing each changed row by index.
 */
package com.selbenex.common.ui.views

import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.model.UserRenderable
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.User
import com.selbenex.modules.FollowUserModulePresenter

class FollowModuleView(
    private val elementHandler: ElementHandler<User>,
    private val snackbarBuilder: SnackbarBuilder
) : FollowUserModulePresenter.View {

    /**
     * Flips following on every UserRenderable row whose user id matches, and notifies the adapter
     * for each one; rows of other types are skipped.
     */
    override fun showFollowError(userId: String) {
        elementHandler.list.forEachIndexed { index, renderable ->
            if (renderable is UserRenderable) {
                if (renderable.user.id == userId) {
                    renderable.following = !renderable.following
                    elementHandler.adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Sets an explicit status rather than toggling it. If the user appears in several rows, all of
     * them are updated; if none match, nothing changes and no redraw occurs.
     */
    override fun follow(userId: String, newStatus: Boolean) {
        elementHandler.list.forEachIndexed { index, renderable ->
            if (renderable is UserRenderable) {
                if (renderable.user.id == userId) {
                    renderable.following = newStatus
                    elementHandler.adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
