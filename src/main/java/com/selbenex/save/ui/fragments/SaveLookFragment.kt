/*
 * Shows the save-look screen as a bottom-sheet dialog fragment whose dependencies come from an
 * object graph extended with modules built from the fragment's arguments. Once the view exists,
 * the injected SaveScreenView is bound to the layout and dialog, then handed to the presenter.
 * Once the activity is ready, the sheet's BottomSheetBehavior is found through the parent view,
 * given a peek height and a callback, and expanded. The callback is removed when the view is
 * destroyed, the presenter is released when the fragment is destroyed, and closing only happens
 * through forceDismiss.
 */
package com.selbenex.save.ui.fragments

import com.selbenex.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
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
import com.selbenex.presenters.save.SaveScreenPresenter
import com.selbenex.save.injection.SaveLookUiModule
import com.selbenex.save.injection.SaveUiModule
import com.selbenex.save.ui.listeners.SaveBottomSheetCallback
import com.selbenex.save.ui.views.SaveScreenView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.ObjectGraph
import javax.inject.Inject
import kotlin.math.roundToInt

class SaveLookFragment : ChicBottomDialogFragment(), Dismissable {
	companion object {
		private const val FRAGMENT_TAG = "SaveAlbumFragment"
		private const val IS_ENTRY_FRAGMENT = false
		private const val IS_SINGLE_INSTANCE = false
		private const val CUSTOMIZE_ONBACKPRESSED = true
	}

	override fun getScreen() = Analytics.Screens.SAVE_LOOK

	/**
	 * Maps the integer under extra_screen back to an Analytics.Screens entry by ordinal; missing
	 * arguments or an out-of-range index throw.
	 */
	override fun getSource() = Analytics.Screens.values()[arguments!!.getInt("extra_screen")].analyticsName()

	override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
		// UserPreferences is taken straight from the application's graph here because its username
		// is needed to construct SaveLookUiModule.
		userPreferences = (context?.applicationContext as SelbenexApplication).get(UserPreferences::class.java)

		// extra_target and extra_owner must be present or the !! throws; the photo and
		// source-album extras default to empty strings, and extra_screen defaults to ordinal 0.
		return arrayOf(
			LocalBusModule(),
			SaveUiModule(),
			SaveLookUiModule(userPreferences.getUsername(), arguments.getString("extra_target")!!, arguments.getString("extra_photo", ""),
				arguments.getString("extra_owner")!!, arguments.getBoolean("extra_root"), arguments.getLong("extra_creation_date"), arguments.getString("extra_source_album", ""), arguments.getString("extra_source_album_name", ""), arguments.getString("extra_source_album_look_id", ""), driver, Analytics.Screens.values()[arguments.getInt("extra_screen", 0)]),
			LocalBusModule())
	}

	override val fragmentTag: String get() = FRAGMENT_TAG

	override val customizedOnBackPressed get() = CUSTOMIZE_ONBACKPRESSED

	override val isEntryFragment get() = IS_ENTRY_FRAGMENT

	override val toolbarMode: ToolbarPresenter.Mode get() = ToolbarPresenter.Mode.NONE

	override fun hideToolbar(): Boolean = false

	override val isSingleInstance: Boolean get() = IS_SINGLE_INSTANCE

	/**
	 * Since dismiss() is overridden to do nothing, pressing back leaves the sheet open.
	 */
	override fun onBackPressed() {
		dismiss()
	}

	@Inject
	lateinit var display: Display

	@Inject
	lateinit var presenter: SaveScreenPresenter

	// The getter is renamed so it does not clash with Fragment.getView()
	@get:JvmName("getSaveScreenView")
	@Inject
	lateinit var view: SaveScreenView

	@Inject
	lateinit var sessionPreferences: SessionPreferences

	@Inject
	lateinit var userPreferences: UserPreferences

	override fun hideTabBar(): Boolean {
		return false
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		sessionPreferences.consumeSaveLookOpened()
		return inflater.inflate(R.layout.fragment_save_album, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// this.view is the injected SaveScreenView, not the parameter; it is bound to the inflated
		// layout and dialog before the presenter binds to it.
		this.view.bind(view, dialog)
		presenter.bind(this.view)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// The fragment's root sits inside the sheet container whose CoordinatorLayout params carry
		// the BottomSheetBehavior; each safe cast turns the steps below into no-ops when that
		// structure is absent.
		val bottomSheetBehavior = ((getView()?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
		(getView()?.parent as? View)?.background = null
		bottomSheetBehavior?.peekHeight = setPeekHeight()
		// The callback receives the dialog and the movie_list RecyclerView, which is null if that
		// id is not in the inflated layout.
		bottomSheetBehavior?.setBottomSheetCallback(SaveBottomSheetCallback(resources, display, dialog, getView()?.findViewById<RecyclerView>(R.id.movie_list)))
		bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
		getView()?.requestLayout()
	}

	/**
	 * Both branches return three quarters of the screen height, e.g. 1920 px gives 1440.
	 */
	private fun setPeekHeight(): Int {
		return if (display.isLandscape() && !display.isTablet()) {
			(display.screenHeight * 0.75).roundToInt()
		} else {
			(display.screenHeight * 0.75).roundToInt()
		}
	}

	/**
	 * Detaches the sheet callback so the behavior stops holding the dialog and RecyclerView passed
	 * to it.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		(((getView()?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.setBottomSheetCallback(null)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the presenter that was bound in onViewCreated.
		presenter.release()
	}

	override fun forceDismiss() {
		// Saves are refreshed on the MainActivity before the sheet closes; an
		// IllegalStateException from either step is logged instead of propagating.
		try {
			(activity as MainActivity).refreshSaves()
			// super.dismiss() bypasses the empty override, making this the path that actually
			// closes the dialog.
			super.dismiss()
		} catch (exception: IllegalStateException) {
			logger.e(FRAGMENT_TAG, exception.message!!, exception)
		}
	}

	// Regular dismissal is ignored; only forceDismiss() closes this sheet.
	override fun dismiss() {}
}
