/*
 * Pairs the save grid presenter with the save logic presenter. bind gives both the same view, grid
 * first, and release frees them in that order.
 */
package com.selbenex.presenters.save

import com.selbenex.presenters.save.interfaces.SaveLogicView

class SaveEnsembleScreenPresenter(private val basePresenter: SaveGridPresenter,
                                  private val saveLogicPresenter: SaveEnsembleModulePresenter) {

    fun bind(view: View) {
        basePresenter.bind(view)
        saveLogicPresenter.bind(view)
    }

    fun release() {
        basePresenter.release()
        saveLogicPresenter.release()
    }

    interface View : SaveGridPresenter.View, SaveLogicView
}
