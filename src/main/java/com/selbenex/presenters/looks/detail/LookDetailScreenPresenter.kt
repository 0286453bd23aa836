/*
 * Builds the look detail screen from a looks list presenter plus header, related-albums and
 * related-ensembles presenters. One view drives all four, because it implements each of their View
 * interfaces. bind and release reach the four in the same order.
 */
package com.selbenex.presenters.looks.detail

import com.selbenex.errors.looks.LooksError
import com.selbenex.events.DismissSnackbarEvent
import com.selbenex.events.OnDeleteClicked
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.looks.LooksPresenter
import com.selbenex.responses.looks.LooksResponse

class LookDetailScreenPresenter(private val basePresenter: LooksPresenter<PaginatedParams, LooksError, LooksResponse>,
                                private val headerPresenter: LookDetailHeaderPresenter,
                                private val relatedAlbumsPresenter: LookDetailRelatedAlbumsPresenter,
                                private val relatedEnsemblesPresenter: LookDetailEnsemblesPresenter) {

    interface View : LooksPresenter.View,
            LookDetailHeaderPresenter.View,
            LookDetailRelatedAlbumsPresenter.View,
            LookDetailEnsemblesPresenter.View

    fun bind(view: View) {
        basePresenter.bind(view)
        headerPresenter.bind(view)
        relatedAlbumsPresenter.bind(view)
        relatedEnsemblesPresenter.bind(view)
    }

    fun release() {
        basePresenter.release()
        headerPresenter.release()
        relatedAlbumsPresenter.release()
        relatedEnsemblesPresenter.release()
    }

    fun onFragmentNotVisible() {
        // Hiding the screen is passed to the base presenter as a snackbar dismiss event.
        basePresenter.onEventMainThread(DismissSnackbarEvent())
    }

    fun onEventMainThread(event: OnDeleteClicked) {
        // Delete clicks are handled by the header presenter, which holds the look and album ids.
        headerPresenter.onEventMainThread(event)
    }

    companion object
}
