/*
 * Fills the header of a look detail screen from a presenter-delivered look: cover photo, save
 * count and an overlay, with click listeners for tags, owner, full-screen viewing and saving. bind
 * must run with the inflated root first, since it injects the views and registers with the
 * reporting bus. release undoes both listener wiring and bus registration. While registered, a
 * StartReportingEvent for the shown look opens a confirmation dialog that reports the image.
 */
package com.selbenex.detail.ui.views

import com.selbenex.R
import android.app.AlertDialog
import android.content.res.Resources
import android.widget.ImageView
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.alexvasilkov.gestures.animation.ViewPosition
import com.selbenex.common.extensions.compress
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.FullScreenNavigator
import com.selbenex.common.ui.navigation.SaveLookNavigator
import com.selbenex.common.utils.Images
import com.selbenex.errors.looks.GetLookError
import com.selbenex.events.StartReportingEvent
import com.selbenex.model.Look
import com.selbenex.presenters.looks.detail.LookDetailHeaderPresenter
import com.selbenex.stream.home.ui.components.StreamOverlay
import java.util.Random

class LookDetailLookInfoView constructor(private val reportingBus: Bus,
                                private val resources: Resources,
                                val images: Images,
                                private val fragmentManager: ChicFragmentManager,
                                private val userPreferences: UserPreferences,
                                private val driver: Analytics.Drivers) : LookDetailHeaderPresenter.View {

    /**
     * Latest look from onLookReceived; null before the first delivery and after release, and the
     * report handler compares incoming events against it.
     */
    var look: Look? = null
        private set

    @BindView(R.id.iv_look_picture)
    lateinit var cover: ImageView
    @BindView(R.id.look_detail_header_save)
    internal lateinit var save: ImageView
    @BindView(R.id.look_detail_header_overlay)
    lateinit var overlay: StreamOverlay
    @BindView(R.id.look_detail_header_look_saves)
    internal lateinit var saves: TextView

    private var unbinder: Unbinder? = null

    /**
     * Must precede onLookReceived and release, because the lateinit views are only assigned here
     * and reading them earlier throws UninitializedPropertyAccessException.
     */
    fun bind(root: android.view.View) {
        unbinder = ButterKnife.bind(this, root)
        reportingBus.register(this)
    }

    override fun back() {
    }

    /**
     * Nulling the listeners drops the closures that capture this view and the look, so the overlay
     * and save button stop acting on a released header.
     */
    fun release() {
        look = null
        reportingBus.unregister(this)
        overlay.setOnClickListener(null)
        overlay.setOwnerOnClickListener(null)
        overlay.setFullscreenListener(null)
        save.setOnClickListener(null)
    }

    override fun onLookErrorReceived(error: GetLookError) {
    }

    override fun onLookReceived(look: Look) {
        this.look = look
        saves.text = look.saves.compress()
        images.loadLookDetailPhoto(cover, look.photo)

        overlay.setLookInfo(look)
        overlay.setOwnerIcon(VectorDrawableCompat.create(resources, R.drawable.tag_menu, null))
        overlay.setOwnerVisibility(if (look.source != null) android.view.View.VISIBLE else android.view.View.GONE)
        overlay.setTagsAlpha(0f)
        overlay.setSource(look.source)
        overlay.setOwnerVisibility(false)
        overlay.invalidate()

        // Debounced so quick repeated taps don't toggle the tags back and forth
        overlay.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: android.view.View) {
                overlay.toggleTags()
            }
        })

        // Unlike the tag toggle, owner taps are not debounced.
        overlay.setOwnerOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                overlay.toggleOwner()
            }
        })

        // Looking up iv_look_picture on cover returns cover itself, since findViewById matches the
        // view's own id; its packed on-screen position goes to the full-screen navigator.
        overlay.setFullscreenListener(NavigationClickListener(fragmentManager).setConfiguration(
                FullScreenNavigator(look.photo,
                        look.resolveAuthor().avatar,
                        look.resolveAuthor().username,
                        look.caption,
                        ViewPosition.from(cover.findViewById<android.view.View>(R.id.iv_look_picture)).pack()))
        )

        // The slug argument comes from a fresh random boolean on every delivery, so two loads of
        // the same look may pass different values.
        save.setOnClickListener(
                NavigationClickListener(fragmentManager).setConfiguration(SaveLookNavigator(
                        userPreferences.username,
                        look.hash,
                        look.photo,
                        look.getRandomSlug(Random().nextBoolean()),
                        Analytics.Screens.LOOK_DETAIL,
                        driver,
                        look.resolveAuthor().username,
                        look.isRoot,
                        look.creation.time,
                        look.albumId,
                        look.albumName,
                        look.parentId
                )))
    }

    fun onEventMainThread(event: StartReportingEvent) {
        // Only the look currently shown is reported; events for other looks are ignored.
        if (event.lookId == look?.id) {
            // The positive button reads look again at click time, so the photo and id passed are
            // those shown when the user confirms.
            val dialog = AlertDialog.Builder(cover.context)
                    .setMessage(R.string.report_dialog)
                    .setPositiveButton(R.string.report_confirmation, { _, _ ->
                        images.getImageAndReport(cover.context, look?.photo, look?.id)
                    })
                    .setNegativeButton(R.string.report_cancellation, { dialog, _ -> dialog.dismiss() })
                    .show()

            // AlertDialog creates its buttons during show(), so getButton returns the button only
            // after show() and the color is set afterwards.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(android.R.color.holo_red_dark))
        }
    }
}
