/*
 * Combines the grid presenter and the save-module presenter behind one view that implements both
 * interfaces, and forwards bind and release to each of them in turn.
 */
package com.selbenex.presenters.save

import com.selbenex.presenters.save.interfaces.SaveLogicView

class SaveScreenPresenter(private val basePresenter: SaveGridPresenter,
                          private val saveModulePresenter: SaveLookModulePresenter) {

    fun bind(view: SaveScreenPresenter.View) {
        basePresenter.bind(view)
        saveModulePresenter.bind(view)
    }

    fun release() {
        basePresenter.release()
        saveModulePresenter.release()
    }

    interface View : SaveGridPresenter.View, SaveLogicView
}
