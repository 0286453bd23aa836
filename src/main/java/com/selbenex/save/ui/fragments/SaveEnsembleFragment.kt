/*
 * Shows a bottom-sheet dialog for saving an ensemble and connects an injected SaveScreenView to a
 * SaveEnsembleScreenPresenter. getExtensions adds local modules built from the fragment arguments
 * to the object graph. After injection, onCreateView inflates the layout, onViewCreated binds the
 * view and presenter, and onActivityCreated sizes and expands the enclosing sheet. Because dismiss
 * is empty, back presses leave the sheet open, and forceDismiss, which also refreshes the saves in
 * MainActivity, is what closes it.
 */
package com.selbenex.save.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.selbenex.R
import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Dismissable
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.common.ui.fragments.ChicBottomDialogFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Display
import com.selbenex.ensembles.ui.interfaces.EnsembleBundleExtensions
import com.selbenex.presenters.save.SaveEnsembleScreenPresenter
import com.selbenex.save.injection.SaveEnsemblesUiModule
import com.selbenex.save.injection.SaveUiModule
import com.selbenex.save.ui.listeners.SaveBottomSheetCallback
import com.selbenex.save.ui.views.SaveScreenView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.ObjectGraph

import javax.inject.Inject

import kotlin.math.roundToInt

class SaveEnsembleFragment :
    ChicBottomDialogFragment(),
    Dismissable,
    EnsembleBundleExtensions {

    /**
     * This field is injected before onCreateView runs; its name shadows Fragment.view, so the
     * Android root view is reached through getView().
     */
    @Inject lateinit var view: SaveScreenView
    @Inject lateinit var presenter: SaveEnsembleScreenPresenter
    @Inject lateinit var sessionPreferences: SessionPreferences
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var display: Display

    override fun getScreen(): Analytics.Screens = Analytics.Screens.SAVE_ENSEMBLE
    override fun getSource(): String = Analytics.Screens.NONE.analyticsName()
    override val fragmentTag: String = "SaveAlbumFragment"
    override val customizedOnBackPressed = true

    override val isEntryFragment = false

    override val isSingleInstance = false

    override val toolbarMode = ToolbarPresenter.Mode.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // consumeSaveLookOpened runs every time the view is inflated, not once per fragment.
        sessionPreferences.consumeSaveLookOpened()
        return inflater.inflate(R.layout.save_album_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view, dialog)
        // The cast throws a ClassCastException if the injected SaveScreenView does not also
        // implement the presenter's View interface.
        presenter.bind(this.view as SaveEnsembleScreenPresenter.View)
    }

    // Extra steps needed to control the BottomSheetDialog size
    // due to having a CoordinatorLayout as parent

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The content view sits inside a CoordinatorLayout child whose behavior is the
        // BottomSheetBehavior; each safe cast yields null if the layout differs, and the steps
        // that depend on it are then skipped.
        val parentView = getView()?.parent as? View
        val params = parentView?.layoutParams as? CoordinatorLayout.LayoutParams
        val bottomSheetBehavior = params?.behavior as? BottomSheetBehavior<*>

        parentView?.background = null
        bottomSheetBehavior?.peekHeight = calculatePeekHeight()
        bottomSheetBehavior?.setBottomSheetCallback(SaveBottomSheetCallback(resources, display, dialog, null))
        // Expanding after setting the peek height opens the sheet fully instead of at the peek
        // position, and requestLayout applies the changed parameters.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        getView()?.requestLayout()
    }

    /**
     * For a screen height of 2000 px, the result is 2000 × 0.75 = 1500 px.
     */
    private fun calculatePeekHeight(): Int = if (display.isLandscape() && !display.isTablet()) {
        (display.screenHeight * 0.75).roundToInt()
    } else {
        (display.screenHeight * 0.75).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val parentView = getView()?.parent as? View
        val params = parentView?.layoutParams as? CoordinatorLayout.LayoutParams
        val bottomSheetBehavior = params?.behavior as? BottomSheetBehavior<*>
        // Removes the callback set in onActivityCreated so that it stops receiving sheet events
        // once the view is destroyed.
        bottomSheetBehavior?.setBottomSheetCallback(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released here rather than in onDestroyView, so it outlives view
        // recreation until the fragment itself is destroyed.
        presenter.release()
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        // Throws if the context is null or the application is not a SelbenexApplication.
        userPreferences = (context?.applicationContext as SelbenexApplication).get(UserPreferences::class.java)
        // The !! throws a NullPointerException when the arguments lack the "extra_query" string.
        return arrayOf(
            LocalBusModule(),
            SaveUiModule(),
            SaveEnsemblesUiModule(arguments.getEnsembleElements(), arguments.getString("extra_query")!!)
        )
    }

    /**
     * Refreshes the saves and dismisses the fragment, since [dismiss] does nothing here.
     */
    override fun forceDismiss() {
        try {
            (activity as MainActivity).refreshSaves()
            // super.dismiss bypasses the empty override, and an IllegalStateException thrown here
            // is logged instead of propagating.
            super.dismiss()
        } catch (e: IllegalStateException) {
            logger.e(fragmentTag, e.message!!, e)
        }
    }

    // need to invoke `forceDismiss()` to dismiss fragment
    override fun dismiss() {
    }

    override fun hideTabBar(): Boolean = false

    override fun hideToolbar(): Boolean = false

    companion object
}
