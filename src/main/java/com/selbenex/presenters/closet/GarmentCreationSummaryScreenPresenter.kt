/*
 * Identifies a garment from a local photo, shows the result, and later saves it under the given
 * name with the type and color chosen by the user. The first bind sends the photo's file path to
 * the identification use case. The result is stored in garment and passed to the view. A
 * CreateGarmentEvent from the bus then builds the final garment from that stored value. The create
 * use case runs off the UI thread, and its outcome is reported through the view. release
 * unregisters from the bus and drops the view, so late results reach nothing.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BasicError
import com.selbenex.events.CreateGarmentEvent
import com.selbenex.model.Garment
import com.selbenex.model.Hashtag
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.responses.tagger.GarmentIdentificationResponse
import com.selbenex.usecases.closet.CreateGarment
import com.belnero.kor.usecases.StandaloneUseCase
import java.io.File
import java.net.URI

class GarmentCreationSummaryScreenPresenter(
        private val bus: Bus,
        private val identify: StandaloneUseCase<String, BasicError, GarmentIdentificationResponse>,
        private val createGarment: CreateGarment,
        private val photo: String,
        private val name: String) {

    private var view: View? = null
    /**
     * Never reset by release, so binding again after a release reattaches the view without running
     * identification a second time.
     */
    private var bound = false
    /**
     * Only the identification success path assigns this, so it stays null until identification has
     * succeeded.
     */
    private var garment: Garment? = null

    fun bind(view: View) {
        bus.register(this)
        this.view = view
        if (!bound) {
            bound = true
            // photo must be an absolute file URI string, because File(URI) rejects any other
            // scheme; the use case receives the plain path.
            executeAndReturnOnUi(identify.defer(File(URI.create(photo)).path),
                    {
                        this.view?.showError(it)
                    }, {
                        garment = it.garment
                        this.view?.setGarmentData(it.garment, it.hashtags)
                    })
        }
    }

    fun release() {
        bus.unregister(this)
        view?.release()
        view = null
    }

    fun onEventMainThread(event: CreateGarmentEvent) {
        // garment!! throws if the event arrives before identification has succeeded. The name
        // comes from the constructor, and the type and color come from the event.
        executeAndReturnOnUi(createGarment.defer(
                MutableGarment(garment!!)
                        .withName(name)
                        .withType(event.type)
                        .withColor(event.color)
                        .build()
        ),
                {
                    view?.showError(it)
                }, {
            view?.success()
        })
    }

    interface View {
        fun setGarmentData(garment: Garment, hashtags: List<Hashtag>)

        fun success()

        fun showError(it: BasicError)

        fun release()

    }

}
