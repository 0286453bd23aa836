/*
 * Combines the four stream presenters of the home screen so the screen binds and releases them as
 * one. bind hands the same view to each in a fixed order, and release tears them down in that same
 * order. RefreshEvent is forwarded only to the refreshable presenter. View merges the three listed
 * view interfaces so one object can serve all of them.
 */
package com.selbenex.presenters.home

import com.selbenex.events.RefreshEvent
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.modules.StyleTipsModulePresenter
import com.selbenex.presenters.looks.StreamLooksPresenter
import com.selbenex.presenters.looks.StreamRefreshablePresenter

/**
 *  Aggregator for all Stream components in Home.
 */
class HomeScreenPresenter(
        private val lookPresenter: StreamLooksPresenter,
        private val refreshablePresenter: StreamRefreshablePresenter,
        private val tipsModulePresenter: StyleTipsModulePresenter,
        private val ensemblesModulePresenter: EnsemblesModulePresenter) {

    fun bind(view: HomeScreenPresenter.View) {
        lookPresenter.bind(view)
        refreshablePresenter.bind(view)
        tipsModulePresenter.bind(view)
        ensemblesModulePresenter.bind(view)
    }

    fun release() {
        lookPresenter.release()
        refreshablePresenter.release()
        tipsModulePresenter.release()
        ensemblesModulePresenter.release()
    }

    fun onEventMainThread(event: RefreshEvent) {
        refreshablePresenter.onEventMainThread(event)
    }

    interface View : EnsemblesModulePresenter.View, StyleTipsModulePresenter.View, StreamRefreshablePresenter.View
}
