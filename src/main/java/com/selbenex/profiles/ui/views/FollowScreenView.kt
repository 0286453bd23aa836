/*
 * Builds the follow screen from four views. The follow-module, refresh and grid presenter calls
 * are delegated to followModuleView, refreshableView and baseView. bind and release both go to the
 * configuration, grid and refresh views in that order, and followModuleView is neither bound nor
 * released here.
 */
package com.selbenex.profiles.ui.views

import android.view.View
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.FollowModuleView
import com.selbenex.common.ui.views.UsersGridView
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.notifications.ui.views.FollowConfigurationView
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.profile.follow.FollowScreenPresenter
import com.selbenex.presenters.users.UsersGridPresenter

/**
 * Implementation of the [FollowScreenPresenter.View] to follow a user.
 */
class FollowScreenView(private val configurationView: FollowConfigurationView,
                       private val baseView: UsersGridView,
                       private val refreshableView: BaseRefreshableView,
                       private val followModuleView: FollowModuleView) : FollowUserModulePresenter.View by followModuleView, RefreshablePresenter.View by refreshableView, FollowScreenPresenter.View, UsersGridPresenter.View by baseView {

    fun bind(view: View) {
        configurationView.bind(view)
        baseView.bind(view)
        refreshableView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableView.release()
    }

    /**
     * Spelled out so that clear is handled by refreshableView.
     */
    override fun clear() = refreshableView.clear()
}
