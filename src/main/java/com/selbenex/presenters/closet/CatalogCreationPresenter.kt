/*
 * Saves the garments that a catalog view has selected. bind and release hold the single view.
 * saveGarments converts the selection to garments and starts the save on the IO dispatcher before
 * sending the view back.
 */
package com.selbenex.presenters.closet

import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.model.Garment
import com.selbenex.responses.closet.AddGarmentsResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import kotlinx.coroutines.Dispatchers

class CatalogCreationPresenter(private val sliderBus: Postable,
                               private val saveGarments: StandaloneUseCase<List<Garment>, BaseError, AddGarmentsResponse>) {
    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
    }

    fun release() {
        this.view = null
    }

    fun saveGarments() {
        // Without a bound view, nothing is saved and no navigation happens.
        view?.let {
            // The save result is ignored by the empty callback, and back() runs right after the
            // launch without waiting for the save.
            saveGarments.defer(Dispatchers.IO, sliderBus, it.selectedElements().map { view -> view.toGarment() })
                    .unsafeRunAsync { }
            it.back()
        }
    }

    interface View {
        fun selectedElements(): List<CatalogGarment>

        fun back()
    }
}
