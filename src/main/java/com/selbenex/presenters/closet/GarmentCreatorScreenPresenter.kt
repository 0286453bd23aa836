/*
 * Turns a selected element into title, image and text data for the creator screen by choosing one
 * of three scraping use cases. Web addresses go to the primary scraper. Other hashes go to the
 * image search. An ImageProcessingParams event from the bus runs the secondary scraper. Every
 * result is delivered on the UI thread through the nullable view, so results that arrive after
 * release are dropped. The primaryMode flag passed to the view is true only for a primary scraper
 * success.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.params.tagger.ImageProcessingParams
import com.selbenex.usecases.tagging.scraping.GoogleImagesScraping
import com.selbenex.usecases.tagging.scraping.PrimaryWebScraping
import com.selbenex.usecases.tagging.scraping.SecondaryWebScraping
import com.belnero.kor.usecases.components.Error

class GarmentCreatorScreenPresenter(private val bus: Bus,
                                    private val primaryParser: PrimaryWebScraping,
                                    private val secondaryParser: SecondaryWebScraping,
                                    private val googleParser: GoogleImagesScraping) {

    /**
     * Readable from outside, but only bind and release change it.
     */
    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        bus.unregister(this)
        view?.release()
        this.view = null
    }

    /**
     * Hashes starting with "http" are scraped as web pages; anything else goes through the image search.
     * */
    fun onEventMainThread(event: ElementSelectedEvent) {
        if (event.hash.startsWith("http")) {
            executeAndReturnOnUi(primaryParser.defer(event.hash),
                    {
                        // A primary failure is not shown as an error; the view switches to
                        // secondary mode, and the error value is ignored.
                        view?.triggerSecondaryMode()
                    }, {
                view?.setInitialData(it.title, it.images, it.text, true)
            })
        } else {
            executeAndReturnOnUi(googleParser.defer(event.hash),
                    {
                        view?.notifyError(it)
                    }, {
                view?.setInitialData(it.title, it.images, it.text, false)
            })
        }
    }

    /**
     * Receives the params as posted on the bus and passes them unchanged to the secondary scraper.
     */
    fun onEventMainThread(event: ImageProcessingParams) {
        executeAndReturnOnUi(secondaryParser.defer(event),
                {
                    view?.notifyError(it)
                }, {
            view?.setInitialData(it.title, it.images, it.text, false)
        })
    }

    interface View {
        fun notifyError(message: Error)

        fun triggerSecondaryMode()

        fun release()

        fun setInitialData(title: String, images: List<String>, text: String, primaryMode: Boolean)
    }
}
