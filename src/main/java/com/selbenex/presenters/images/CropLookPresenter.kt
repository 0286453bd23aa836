/*
 * Creates a draft from CreateDraftParams received on the bus. It shows any error in the view and
 * calls proceed with empty values once the draft exists.
 */
package com.selbenex.presenters.images

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.params.CreateDraftParams
import com.selbenex.usecases.upload.CreateDraft

class CropLookPresenter(bus: Bus, private val createDraft: CreateDraft) : CropScreenPresenter(bus) {

    fun onEventMainThread(event: CreateDraftParams) {
        executeAndReturnOnUi(createDraft.defer(event),
                { view?.showError(it) },
                { view?.proceed("", "") })
    }
}
