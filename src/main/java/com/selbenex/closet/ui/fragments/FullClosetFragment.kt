/*
 * Shows the full closet pager screen, binding the injected view wrapper to the inflated layout and
 * then binding the presenter to that wrapper. The fragment registers on the Catalog-named bus in
 * onCreate and unregisters in onDestroy. ChangeGarmentPictureEvent handling stores the garment and
 * category ids and starts an image fetch under request code 12. The result returns through
 * onActivityResult and opens the crop screen. The options menu starts delete selection mode, and
 * onActionModeFinished ends it. On first entry, the pager scales up once.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.view.animation.PathInterpolatorCompat
import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator
import com.selbenex.albums.ui.listeners.ElementSelectionCallback
import com.selbenex.closet.injection.FullClosetUiModule
import com.selbenex.closet.ui.views.FullClosetScreenView
import com.selbenex.common.Debouncer
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.controllers.ImageCaptureIntentHandler
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.fragments.ViewPagerFragment
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.ClosetHomeNavigator
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.common.ui.navigation.TosNavigation
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.fetchImage
import com.selbenex.common.utils.recolor
import com.selbenex.events.ChangeGarmentPictureEvent
import com.selbenex.events.SelectionFinishedEvent
import com.selbenex.events.SelectionStartedEvent
import com.selbenex.presenters.closet.FullClosetScreenPresenter
import com.selbenex.presenters.images.CropScreenPresenter
import com.belnero.fraggle.navigate
import dagger.ObjectGraph
import javax.inject.Inject
import javax.inject.Named

class FullClosetFragment : ViewPagerFragment() {
    @Inject
    lateinit var presenter: FullClosetScreenPresenter

    @Inject
    lateinit var view: FullClosetScreenView

    @Inject
    lateinit var callback: ElementSelectionCallback

    @Inject
    @Named("Catalog")
    lateinit var closetBus: Bus

    @Inject
    lateinit var permissionHandler: PermissionsIntentHandler

    @Inject
    lateinit var imageHandler: ImageCaptureIntentHandler

    /**
     * Set when the delete menu item is chosen and cleared when the action mode finishes.
     * configureNavigation reads it to reopen select mode if navigation is set up again while a
     * delete is in progress.
     */
    private var deleting = false
    /**
     * These ids, together with the garment id below, hold the target of a pending picture change.
     * They are reset to empty after crop navigation or on any other activity result.
     */
    private var categoryIdForPictureChage: String = ""
    private var garmentIdForPictureChange: String = ""

    /**
     * Constructed with 3000L and consulted only before logging the back-press close event.
     */
    private val debouncer = Debouncer(3000L)
    /**
     * While true, an entering transition plays configureEnterAnimation instead of the default. It
     * is cleared when that animation ends and can also be set from outside through setFirstTime.
     */
    private var firstTime = true

    fun setFirstTime(firstTime: Boolean) {
        this.firstTime = firstTime
    }

    override val activeTab: TabBar.Position get() {
        return TabBar.Position.CLOSET
    }

    override val screen: Analytics.Screens get() {
        return Analytics.Screens.ClOSET_PAGES
    }

    override val isEntryFragment: Boolean get() {
        return false
    }

    override val isSingleInstance: Boolean get() {
        return false
    }

    override val fragmentTag: String get() {
        return "FullClosetFragment"
    }

    override val toolbarMode: ToolbarPresenter.Mode get() {
        return ToolbarPresenter.Mode.BACKWARDS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy, so the bus registration spans the fragment's whole
        // lifetime, including time when it has no view.
        closetBus.register(this)
    }

    override val customizedOnBackPressed: Boolean get() {
        // Returning false keeps the normal back handling. The debouncer only decides whether the
        // close event is logged.
        if (debouncer.debounce()) analytics.logClosingFullCloset("back")
        return false
    }

    /**
     * If extra_selected is absent, getInt yields 0, and a missing extra_category becomes an empty
     * list, so the UI module always receives a value.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        return arrayOf(
            LocalBusModule(),
            FullClosetUiModule(
                arguments.getInt("extra_selected"),
                arguments.getStringArray("extra_category")?.toList() ?: listOf()
            )
        )
    }

    override fun configureNavigation() {
        super.configureNavigation()

        toolbarPresenter.setTitle(resources.getString(2131886826))
        toolbarPresenter.toolbar?.navigationIcon =
            recolor(resources.getDrawable(R.drawable.ic_burger_menu), resources.getColor(R.color.background))
        toolbarPresenter.setNavigationClickListener(
            NavigationClickListener(
                chicFragmentManager
            ).setConfiguration(
                ClosetHomeNavigator(
                    0,
                    0,
                    Analytics.Drivers.NONE
                )
            )
        )

        toolbarPresenter.mergeBar(true)
        toolbarPresenter.disableScroll()
        statusBarController.setColor(resources.getColor(R.color.app_background_dark))
        statusBarController.setWhiteStatusBarMode(true)

        // Reopens select mode when navigation is reconfigured during a delete, so the toolbar
        // matches the deleting flag.
        if (deleting) {
            toolbarPresenter.startSelectMode(callback)
        }
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // Only an entering transition while firstTime is true gets the custom animator. Exits and
        // later entries use the superclass result.
        if (enter && firstTime) return configureEnterAnimation() else return super.onCreateAnimator(transit, enter, nextAnim)
    }

    private fun configureEnterAnimation(): Animator {
        val easeOutInterpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
        // Requires the fragment view to exist when the animator is requested, since the !! throws
        // otherwise.
        val pager = getView()!!.findViewById<View>(R.id.pager)
        // The pager starts at 0.9 scale, and scaleAnimator brings it back to 1 over 300 ms with an
        // ease-out curve.
        pager.scaleX = 0.9f
        pager.scaleY = 0.9f
        val scaleAnimator = ViewPropertyObjectAnimator.animate(
            pager
        ).scales(1f)
            .setDuration(300)
            .setInterpolator(easeOutInterpolator)
            .get()
        // An alpha change from 1 to 1 leaves the target unchanged. This returned animator serves
        // as the carrier: its start triggers scaleAnimator after the 50 ms delay, and its end
        // clears firstTime.
        val animation = ObjectAnimator.ofFloat(scaleAnimator, View.ALPHA.name, 1f, 1f).setDuration(300).apply {
            startDelay = 50
        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    firstTime = false
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    scaleAnimator.start()
                }
            })
        }
        return animation
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_full_closet, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback.title = resources.getString(R.string.delete_garment_title)
        // this.view is the injected FullClosetScreenView, not the Android view parameter. The
        // presenter is bound only after this, so it receives a wrapper already attached to the
        // layout.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override val hasMenu: Boolean get() {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_home_options_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_closet_delete -> {
                // The flag is set before select mode starts, so a later configureNavigation
                // reopens it. The SelectionStartedEvent tells other Catalog bus listeners that
                // selection began.
                deleting = true
                toolbarPresenter.startSelectMode(callback)
                closetBus.post(SelectionStartedEvent())
            }
            R.id.menu_help -> parentFragmentManager.navigate(TosNavigation(resources.getString(R.string.closet_help_url)))
        }
        // Both handled items still fall through to the superclass result instead of returning true
        // themselves.
        return super.onOptionsItemSelected(item)
    }

    override fun onActionModeFinished(mode: ActionMode) {
        deleting = false
        // SelectionFinishedEvent is posted only when the callback reports cancellation. Otherwise
        // nothing is posted here.
        if (callback.cancelled) closetBus.post(SelectionFinishedEvent())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the register in onCreate, and the following release pairs with presenter.bind in
        // onViewCreated.
        closetBus.unregister(this)
        presenter.release()
    }

    /**
     * Called through the bus registration. The 12 passed to fetchImage is the request code that
     * onActivityResult checks.
     */
    fun onEventMainThread(changeGarmentPictureEvent: ChangeGarmentPictureEvent) {
        garmentIdForPictureChange = changeGarmentPictureEvent.id
        categoryIdForPictureChage = changeGarmentPictureEvent.category
        fetchImage(
            resources.getString(R.string.crop_screen_title),
            12,
            permissionHandler
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // A null data intent is replaced with an empty one before being handed to the handler
            // with nextCameraFile. The crop id joins the two ids with an underscore, so garment g7
            // in category shoes gives g7_shoes.
            imageHandler.onActivityResult(data ?: Intent(), nextCameraFile) { destinationFile ->
                parentFragmentManager.navigate(
                    CropNavigator(
                        source = destinationFile.path,
                        mode = CropScreenPresenter.Mode.GARMENT,
                        id = garmentIdForPictureChange + "_" + categoryIdForPictureChage
                    )
                )
                // The ids are cleared inside the callback, after the crop navigation has used
                // them.
                garmentIdForPictureChange = ""
                categoryIdForPictureChage = ""
            }
        } else {
            // Any other request code, or a result other than RESULT_OK, discards the pending ids
            // so a later result cannot reuse them.
            garmentIdForPictureChange = ""
            categoryIdForPictureChage = ""
        }
    }

    companion object
}
