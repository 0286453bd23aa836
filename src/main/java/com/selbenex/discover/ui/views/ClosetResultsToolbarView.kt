/*
 * Drives a closet results toolbar: it shows the first garment's photo and name, a back button, a
 * menu to delete or re-photograph the garment, and a second slot showing another garment or a
 * mix-n-match placeholder. bind must run first with the inflated view, and it registers on the
 * closet bus, so release must follow to unregister. A photo change starts from the menu through
 * fragment.fetchImage, goes to the crop screen in onNewPictureSelected, and comes back as a
 * ChangeGarmentPictureResponse that patches photos and reloads the toolbar image. The second
 * slot's name, photo and flag are kept in fields so each bind redraws them.
 */
package com.selbenex.discover.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.fetchImage
import com.selbenex.common.utils.getDpInPx
import com.selbenex.discover.ui.renderers.MixNMatchRenderer
import com.selbenex.errors.BaseError
import com.selbenex.params.closet.DeleteGarmentParams
import com.selbenex.presenters.discover.ClosetResultsToolbarPresenter
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.responses.closet.ChangeGarmentPictureResponse
import com.belnero.common.interfaces.Postable
import java.io.File

/**
 * photos must hold at least one entry because refreshToolbarPhotos reads photos[0]; its positions
 * line up with the parts of id split on "_".
 */
class ClosetResultsToolbarView(
        val bus: Postable,
        private val closetBus: Bus,
        val resources: Resources,
        private val images: Images,
        private val snackbarBuilder: SnackbarBuilder,
        private val fragmentManager: ChicFragmentManager,
        val analytics: Analytics,
        val id: String,
        private val name: String,
        val category: String,
        private val photos: MutableList<String>,
        private val firstCustomPhoto: Boolean) : ClosetResultsToolbarPresenter.View {

    private var title: TextView? = null
    private var toolbarLayout: View? = null
    private var back: ImageView? = null
    internal var menu: ImageView? = null
    private var plus: ImageView? = null
    private var garment: ImageView? = null
    private var secondGarmentText: TextView? = null
    private var secondGarmentPhoto: ImageView? = null
    private var ensembles: View? = null
    private var refresh: View? = null

    /**
     * Second-slot state starts as the mix-n-match label with an empty photo, so a bind before any
     * setGarmentName shows the placeholder.
     */
    private var secondGarmentName = resources.getString(R.string.closet_results_mix_n_match)
    private var secondPhoto = ""
    private var secondCustomPhoto: Boolean = false

    fun bind(fragment: Fragment, permissionHandler: PermissionsIntentHandler, view: View) {
        // Registration lets onEventMainThread receive picture changes while bound; release undoes
        // it.
        closetBus.register(this)
        refresh = view.findViewById(R.id.refresh)
        back = view.findViewById<View>(R.id.back) as ImageView?
        back?.setColorFilter(Color.WHITE)
        toolbarLayout = view.findViewById(R.id.toolbarlayout)
        menu = view.findViewById<View>(R.id.menu) as ImageView?
        menu?.setColorFilter(Color.WHITE)
        plus = view.findViewById<View>(R.id.plus) as ImageView?
        plus?.setColorFilter(Color.WHITE)
        garment = view.findViewById<View>(R.id.garment) as ImageView?

        refreshToolbarPhotos()

        back?.setOnClickListener(object : DebouncingOnClickListener(1000) {
            public override fun doClick(v: View) {
                back()
            }
        })
        title = view.findViewById<View>(R.id.title) as TextView?
        title?.text = name
        // An empty id fixes the toolbar height at 80dp.
        if (id.length == 0) {
            toolbarLayout?.layoutParams?.height = getDpInPx(resources, 80)
        }
        secondGarmentText = view.findViewById<View>(R.id.second_garment_text) as TextView?
        secondGarmentPhoto = view.findViewById<View>(R.id.second_garment_photo) as ImageView?
        ensembles = view.findViewById(R.id.second_garment)
        ensembles?.setBackgroundResource(2131100057)
        // The menu appears only with exactly one photo; an id like "a_b" with two photos hides it,
        // so delete and change photo apply to single garments only.
        menu?.visibility = if (photos.size != 1) View.GONE else View.VISIBLE
        menu?.setOnClickListener(object : DebouncingOnClickListener(1000) {
            public override fun doClick(v: View) {
                val popup = PopupMenu(view.context, v)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.closet_item, popup.menu)
                popup.show()
                // Dropping the item listener on dismiss stops the popup from holding the click
                // handler.
                popup.setOnDismissListener { it.setOnMenuItemClickListener(null) }
                popup.setOnMenuItemClickListener {
                    // Every item other than change_photo counts as deletion: it posts
                    // DeleteGarmentParams(id, category) on bus through a PostEventListener click.
                    if (it.itemId != R.id.change_photo) {
                        analytics.logGarmentDeletionAttempt()
                        PostEventListener(bus)
                                .setEvent(DeleteGarmentParams(id, category))
                                .doClick(menu)
                    } else {
                        analytics.logChangePictureAttempt()
                        val title = resources.getString(R.string.crop_screen_title)
                        fragment.fetchImage(title, 12, permissionHandler)
                    }
                    true
                }
            }
        })
        // Redraws the second slot with the stored name and photo; an empty photo renders the
        // mix-n-match placeholder.
        setGarmentName(secondGarmentName, secondPhoto, secondCustomPhoto)
    }

    /**
     * Loads photos[0] at 84dp into the main image with no margin; it runs at bind and again after
     * a picture change.
     */
    private fun refreshToolbarPhotos() {
        garment?.setBackgroundResource(R.drawable.item_background)
        val firstPhoto = photos[0]
        val imageSize = getDpInPx(resources, 84)
        images.loadCatalogPicture(firstPhoto, imageSize, 0, garment!!, firstCustomPhoto)
        if (firstCustomPhoto) {
            garment?.setPadding(resources.getDimensionPixelSize(R.dimen.mini_padding),
                    resources.getDimensionPixelSize(R.dimen.mini_padding),
                    resources.getDimensionPixelSize(R.dimen.mini_padding),
                    resources.getDimensionPixelSize(R.dimen.mini_padding))
        } else {
            garment?.setPadding(resources.getDimensionPixelSize(R.dimen.mini_padding),
                    resources.getDimensionPixelSize(R.dimen.mini_padding),
                    resources.getDimensionPixelSize(R.dimen.mini_padding),
                    resources.getDimensionPixelSize(R.dimen.mini_padding))
        }
    }

    /**
     * Only some view references are cleared here; the closet bus registration is the part that
     * must be undone.
     */
    fun release() {
        closetBus.unregister(this)
        back?.setOnClickListener(null)
        refresh = null
        back = null
        toolbarLayout = null
        menu = null
        ensembles = null
    }

    /**
     * The snackbar attaches to the parent of refresh, and its action goes back; after release
     * nulls refresh, the error is not shown.
     */
    override fun showDeletionError(it: BaseError) {
        if (refresh != null) {
            snackbarBuilder.configureLong(refresh!!.parent as View, resources.getString(R.string.delete_garment_error_message), resources.getString(R.string.delete_garment_error_action)) { back() }
        }
    }

    /**
     * Pops the back stack to main_fragment, used by the back button and the deletion-error action.
     */
    override fun back() {
        fragmentManager.chicPopBackStack(R.id.main_fragment)
    }

    fun onNewPictureSelected(file: File) {
        // The crop key joins id and category, so id "a" with category "shoes" gives "a_shoes".
        fragmentManager.navigate(CropNavigator(file.path, CropScreenPresenter.Mode.GARMENT, "${id}_$category", false))
    }

    fun onEventMainThread(response: ChangeGarmentPictureResponse) {
        // Example: with id "a_b" and response id "b", photos[1] is replaced and the toolbar photo
        // is reloaded.
        // The id joins the garment ids with "_"; the matching part gives the photo index
        val index = id.split("_").indexOf(response.id)
        // A response id that matches no part of id is ignored, leaving photos unchanged.
        if (index >= 0) {
            photos[index] = response.picture
            refreshToolbarPhotos()
        }
    }

    /**
     * Stores the values before drawing so a later bind can replay them; a custom photo gets 4dp
     * padding and a catalog photo 8dp, loaded at 84dp with a 2dp margin.
     */
    fun setGarmentName(name: String, photo: String, hasCustomPhoto: Boolean) {
        secondGarmentName = name
        secondPhoto = photo
        secondCustomPhoto = hasCustomPhoto
        secondGarmentText?.text = name
        if (photo.isNotEmpty()) {
            // Any color filter on the slot is cleared before a real photo is loaded.
            secondGarmentPhoto?.setColorFilter(null)
            if (hasCustomPhoto) {
                secondGarmentPhoto?.setPadding(getDpInPx(resources, 4),
                        getDpInPx(resources, 4),
                        getDpInPx(resources, 4),
                        getDpInPx(resources, 4))
            } else {
                secondGarmentPhoto?.setPadding(getDpInPx(resources, 8),
                        getDpInPx(resources, 8),
                        getDpInPx(resources, 8),
                        getDpInPx(resources, 8))
            }
            val imageSize = getDpInPx(resources, 84)
            val margin = getDpInPx(resources, 2)
            images.loadCatalogPicture(photo, imageSize, margin, secondGarmentPhoto!!, secondCustomPhoto)
        } else {
            // The placeholder path needs the slot view bound, since it dereferences it with !!.
            MixNMatchRenderer(secondGarmentPhoto!!)
        }
    }
}
