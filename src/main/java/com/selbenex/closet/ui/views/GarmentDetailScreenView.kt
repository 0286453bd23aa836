/*
 * Shows a garment's name and picture inside a dialog and closes that dialog on request. bind
 * registers on the bus, fills the views and keeps the dialog, and release unregisters and drops
 * the dialog and the close listener. While the view is registered, bus events keep id and photo
 * current: a draft id is swapped for its real id, and a picture change for that id updates photo
 * and customPhoto, which take effect at the next bind.
 */
package com.selbenex.closet.ui.views

import android.app.Dialog
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selbenex.R
import com.selbenex.common.extensions.Drafts
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getDpInPx
import com.selbenex.errors.BaseError
import com.selbenex.events.DraftSubstitution
import com.selbenex.presenters.discover.ClosetResultsToolbarPresenter
import com.selbenex.responses.closet.ChangeGarmentPictureResponse

class GarmentDetailScreenView constructor(private val bus: Bus, private val resources: Resources,
                                          private val images: Images,
                                          private val fragmentManager: ChicFragmentManager,
                                          private val analytics: Analytics,
                                          private var id: String,
                                          private val garmentName: String,
                                          private var photo: String,
                                          private val category: String,
                                          private var customPhoto: Boolean): Drafts, ClosetResultsToolbarPresenter.View {
    private var image: ImageView? = null
    private var name: TextView? = null
    private var close: ImageView? = null
    private var dialog: Dialog? = null

    override fun showDeletionError(it: BaseError) {
        // Deletion errors are ignored on this screen
    }


    fun bind(view: View, dialog: Dialog?) {
        bus.register(this)
        image = view.findViewById(R.id.draft_image)
        name = view.findViewById(R.id.garment_name)
        close = view.findViewById(R.id.control_close)
        this.dialog = dialog
        // Custom photos fill the view with no padding, and customPhoto is also passed as the last
        // argument of loadCatalogPicture.
        if (customPhoto) {
            image?.setPadding(0,0,0,0)
        }
        images.loadCatalogPicture(photo, getDpInPx(resources, 184), 0, image!!, customPhoto)
        name?.text = garmentName
        // The listener captures the dialog argument of this bind call, not the field.
        close?.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                dialog?.dismiss()
            }
        })
    }

    fun release() {
        bus.unregister(this)

        close?.setOnClickListener(null)

        dialog = null
    }

    /**
     * Goes through the stored dialog, so after release it does nothing.
     */
    override fun back() {
        dialog?.cancel()
    }

    fun onEventMainThread(event: DraftSubstitution) {
        // Swapping to the real id lets later ChangeGarmentPictureResponse events for this garment
        // still match.
        if (id == event.draftId) {
            id = event.realId
        }
    }

    fun onEventMainThread(response: ChangeGarmentPictureResponse) {
        // The image is not reloaded here; the new photo appears the next time bind runs.
        if (id == response.id) {
            photo = response.picture
            customPhoto = true
        }
    }
}
