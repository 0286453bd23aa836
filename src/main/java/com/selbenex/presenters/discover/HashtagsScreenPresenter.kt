/*
 * Composes the hashtags screen from a grid presenter, a refresh presenter, a correlations
 * presenter and a search module, binding one view to all four and releasing all four together.
 */
package com.selbenex.presenters.discover

import com.selbenex.errors.looks.LooksError
import com.selbenex.modules.SearchModuleImpl
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.looks.LooksPresenter
import com.selbenex.responses.looks.LooksResponse

/**
 * Delegate that manages the composition of the hashtags screen
 */
class HashtagsScreenPresenter(private val basePresenter: BaseGridPresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                              private val refreshablePresenter: RefreshablePresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                              private val correlationsPresenter: HashtagsCorrelationsPresenter,
                              private val searchModule: SearchModuleImpl) {


    /**
     * Binding the correlations presenter may start its first-page request, so the view must be
     * ready to receive suggestions here.
     */
    fun bind(view: View) {
        basePresenter.bind(view)
        refreshablePresenter.bind(view)
        correlationsPresenter.bind(view)
        searchModule.bind(view)
    }

    fun release() {
        basePresenter.release()
        refreshablePresenter.release()
        correlationsPresenter.release()
        searchModule.release()
    }

    /**
     * One screen implements every collaborator's view contract, which lets the same object be
     * passed to each bind.
     */
    interface View : SearchModuleImpl.View, RefreshablePresenter.View, HashtagsCorrelationsPresenter.View, LooksPresenter.View
}
