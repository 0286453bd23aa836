/*
 * Runs the photo step of a style session. It binds three cover slots, keeps the uploaded photo
 * names in a list, and keeps the covers and the next button in step with that list. bind must run
 * before any other method, since they all use the bound views. addPhoto appends a photo and
 * redraws, tapping a filled cover removes that photo, and next posts every collected photo as one
 * save event on the bus. Exit asks for confirmation before it posts a delete event and leaves the
 * flow.
 */
package com.selbenex.stylesessions.ui.views

import com.selbenex.R

import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.LookImage
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.drawables.BubbleDrawable
import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.StyleSessionTextQuestionNavigator
import com.selbenex.common.utils.getVector
import com.selbenex.errors.BaseError
import com.selbenex.errors.upload.PhotoError
import com.selbenex.events.DeleteEvent
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.params.SaveMessageParams
import com.selbenex.presenters.stylessions.StyleSessionsPhotoQuestionPresenter
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
import com.belnero.common.interfaces.Postable

class StyleSessionsPhotoQuestionView(val bus: Postable,
                                     private val resources: Resources,
                                     val userPreferences: UserPreferences,
                                     val fragmentManager: ChicFragmentManager,
                                     private val snackbarBuilder: SnackbarBuilder,
                                     val analytics: Analytics,
                                     val id: String,
                                     val sku: String) : StyleSessionsPhotoQuestionPresenter.View {


    /**
     * Photo names in the order they were added. Entry i is drawn in covers[i], so only the first
     * three are ever shown.
     */
    val looks = mutableListOf<String>()

    @BindView(R.id.back)
    lateinit var back: View

    @BindView(R.id.bubble)
    lateinit var bubble: View

    /**
     * Slot order follows cover, cover2, cover3, and that order decides which photo index lands in
     * which view.
     */
    @BindViews(R.id.cover, R.id.cover2, R.id.cover3)
    lateinit var covers: List<@JvmSuppressWildcards LookImage>

    @BindView(R.id.exit)
    lateinit var exit: View

    @BindView(R.id.next)
    lateinit var next: View

    @BindView(R.id.question)
    lateinit var question: TextView

    /**
     * Assigned in bind. Reading it before bind throws, as it is lateinit.
     */
    lateinit var unbinder : Unbinder

    fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)
        question.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        question.background = BubbleDrawable(resources.getDimensionPixelSize(R.dimen.spacing_veryslight),
                resources.getColor(R.color.colorAccent),
                resources.getDimensionPixelSize(R.dimen.size_bubble_arrow))
                .setColor(Color.WHITE)
                .setDirection(BubbleDrawable.Direction.TOP).setTriangleSize(resources.getDimensionPixelSize(R.dimen.size_bubble_horizontal),
                        resources.getDimensionPixelSize(R.dimen.size_bubble_vertical))
        back.setOnClickListener(BackListener())
        covers.forEach {
            it.setColorFilter(resources.getColor(R.color.images_overlay))
            // Empty covers swallow clicks until a photo is loaded into them
            it.setOnClickListener(object : DebouncingOnClickListener(1000) {
                override fun doClick(v: View) {}
            })
        }
        next.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                // All collected photos go out in one post, with an empty message text, and the
                // user's name and avatar come from preferences.
                bus.post(MultipleSaveMessageParams(id, sku, SaveMessageParams(id, userPreferences.username, userPreferences.avatar, "", looks)))
            }
        })
        // Starts disabled. The refreshPictures call at the end of bind then sets it from looks.
        next.isEnabled = false
        exit.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                // On confirmation the session id is posted for deletion and the abandon is logged
                // at the look upload step before the screens are popped.
                AlertDialog.Builder(v.context)
                        .setTitle(R.string.style_sessions_quit)
                        .setMessage(R.string.style_sessions_quit_message)
                        .setPositiveButton(android.R.string.ok) { di, _ ->
                            bus.post(DeleteEvent(listOf(id)))
                            di.dismiss()
                            analytics.logStyleSessionAbandoned(sku, "look upload")
                            fragmentManager.chicPopBackScreenNumber(4)
                        }
                        .setNegativeButton(android.R.string.no) { di, _ ->
                            di.dismiss()
                        }
                        .show()
            }
        })
        // Draws covers for any photos already held in looks, for example when bind runs on a new
        // view.
        refreshPictures()
    }


    override fun addPhoto(photo: String) {
        looks.add(photo)
        refreshPictures()
    }

    fun refreshPictures() {
        covers.forEachIndexed { i, image ->
            if (i < looks.size) {
                // Every slot is sized from the first cover. A 300x400 cover gives
                // ".../300x400/center/top/<name>". Before layout both are 0, which yields "0x0".
                image.loadSaveCover("https://cdn.example/unsafe/${covers[0].width}x${covers[0].height}/center/top/${looks[i]}")
                // Clears the overlay so the loaded photo shows unfiltered.
                image.setColorFilter(0)
                // Tapping a filled cover removes its photo
                image.setOnClickListener(object : DebouncingOnClickListener(1000) {
                    override fun doClick(v: View) {
                        // Removing index i shifts later photos down. The refresh rebinds the
                        // listeners, so each filled cover again maps to its current index.
                        // Example: with [a, b, c], tapping cover 1 leaves [a, c], and slot 2
                        // returns to the camera placeholder.
                        looks.removeAt(i)
                        removeCover(image)
                        refreshPictures()
                    }
                })
            } else {
                // Slots past the end of looks fall back to the placeholder.
                removeCover(image)
            }
        }
        // Next is usable only when at least one photo is held.
        next.isEnabled = looks.isNotEmpty()
    }

    /**
     * Resets a slot to a centered camera icon with the overlay filter and a click handler that
     * does nothing.
     */
    fun removeCover(cover: LookImage) {
        cover.scaleType = ImageView.ScaleType.CENTER
        cover.setImageDrawable(resources.getVector(R.drawable.icn_cam))
        cover.setColorFilter(resources.getColor(R.color.images_overlay))
        cover.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
            }
        })
    }

    override fun showPhotoError(error: PhotoError) {
        when {
            // Offline failures get the no-connection snackbar, and every other reason gets the
            // generic one, both anchored on the next button.
            error.isReasonNoConnection -> snackbarBuilder.raiseNoConnectionErrorSnackbar(next, true)
            else -> snackbarBuilder.raiseGenericErrorSnackbar(next)
        }
    }

    override fun next() {
        // Moves on to the text question step and tells it to continue to confirmation.
        fragmentManager.navigate(StyleSessionTextQuestionNavigator(id, sku, StyleSessionsTextQuestionPresenter.NextStep.CONFIRMATION))
    }

    /**
     * Uses the same reason-to-snackbar mapping as showPhotoError, but for any base error.
     */
    override fun showError(error: BaseError) {
        when {
            error.isReasonNoConnection -> snackbarBuilder.raiseNoConnectionErrorSnackbar(next, true)
            else -> snackbarBuilder.raiseGenericErrorSnackbar(next)
        }
    }

    override fun back() {
        fragmentManager.popBackStackImmediate()
    }


}
