/*
 * Joins a paged looks presenter and a refreshable one on the recent-looks screen. bind gives the
 * same view to both, cast to each one's view interface, and release releases both. View extends
 * both interfaces, so both casts in bind succeed.
 */
package com.selbenex.presenters.looks

import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter

class RecentLooksScreenPresenter(private val baseGridPresenter: PaginatedParamsLooksPresenter,
                                 private val refreshableGridPresenter: RefreshablePaginatedLooksPresenter) {

    fun bind(view: View) {
        baseGridPresenter.bind(view as BaseGridPresenter.View)
        refreshableGridPresenter.bind(view as RefreshablePresenter.View)
    }

    fun release() {
        baseGridPresenter.release()
        refreshableGridPresenter.release()
    }

    interface View : LooksPresenter.View,
            RefreshableLooksPresenter.View
}
